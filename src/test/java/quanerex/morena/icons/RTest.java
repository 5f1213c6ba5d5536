/*
 * Checks by reflection that every nested class of R holds public static final int ids. Each id
 * must have package byte 0x7f and a type byte that only its own class uses. Each class's low
 * 16-bit entry indexes must run 0 to n-1 with no repeats.
 */
package quanerex.morena.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsItsOwnDenseRunOfIds() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            Field[] fields = type.getDeclaredFields();
            // An empty class is skipped, since reading fields[0] would fail.
            if (fields.length == 0) {
                continue;
            }
            // Bits 16 to 23 give the type byte: for example, 0x7f020003 gives 0x02.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            // A non-null result from put means another class already took this type byte.
            assertNull(typeName + " shares type byte " + typeByte,
                    typeOwners.put(typeByte, typeName));
            TreeSet<Integer> entries = new TreeSet<>();
            for (Field field : fields) {
                String name = typeName + "." + field.getName();
                int modifiers = field.getModifiers();
                assertTrue(name + " is not public static final",
                        Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                                && Modifier.isFinal(modifiers));
                assertEquals(name + " is not an int", int.class, field.getType());
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, id >>> 16 & 0xff);
                // add returns false when the same entry index appears twice in one class.
                assertTrue(name + " repeats an id", entries.add(id & 0xffff));
            }
            assertEquals(typeName + " entries start at 0", 0, (int) entries.first());
            // With no repeats and a first entry of 0, a last entry of fields.length - 1 leaves no
            // gap: three fields must be 0, 1 and 2.
            assertEquals(typeName + " entries have a gap", fields.length - 1, (int) entries.last());
        }
    }
}
