/*
 * Checks the release build constants, then walks every nested class of R to confirm that each
 * resource id has package byte 0x7f, a type byte unique to its class, and no duplicate anywhere.
 */
package ru.ixtania.mobile.kusairoll5495;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class JobsTest {
  @Test
  public void buildConfigNamesTheRelease() {
    assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals("1.1.0", BuildConfig.VERSION_NAME);
    assertEquals(10100, BuildConfig.VERSION_CODE);
    assertEquals("release", BuildConfig.BUILD_TYPE);
    assertFalse(BuildConfig.DEBUG);
  }

  @Test
  public void eachResourceHasItsOwnIdUnderItsTypeByte() throws Exception {
    assertEquals(0x7f0e001d, R.string.app_name);
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    // Each class must declare at least one field, because its first id sets the expected type.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      int typeOfFirst = fields[0].getInt(null) >>> 16; // 0x7fTT: package and type bytes
      assertTrue(type.getSimpleName(), types.add(typeOfFirst));
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // For example, 0x7f0e001d >>> 16 gives 0x7f0e, so every field in that class must share
        // 0x7f0e.
        assertEquals(field.getName(), typeOfFirst, id >>> 16);
        assertTrue(field.getName(), ids.add(id));
      }
    }
  }
}
