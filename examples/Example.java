/*
 * Prints a few resource ids from R as eight-digit hex, so each id's package, type and entry bytes
 * can be read apart.
 */
import quanerex.morena.icons.R;

public class Example {
    public static void main(String[] args) {
        print("R.drawable.zooper", R.drawable.zooper);
        print("R.layout.activity_main", R.layout.activity_main);
        print("R.string.app_name", R.string.app_name);
        print("R.array.icon_pack", R.array.icon_pack);
        print("R.xml.appfilter", R.xml.appfilter);
    }

    private static void print(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
