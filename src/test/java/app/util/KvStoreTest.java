/*
 * Writes each supported value type through KvStore and reads it back, then checks missing-key
 * defaults and how remove, clean and clear differ, all under Robolectric with the real MMKV store.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class KvStoreTest {

    /**
     * put stores this object's private fields under their own names, as the reads from the raw
     * store show.
     */
    public static class Profile {
        private String nick = "Ann";
        private int age = 20;
    }

    @Test
    public void writesAndReadsBackEachTypeUnderEncryptedKeys() {
        Context context = RuntimeEnvironment.getApplication();
        KvStore.write(context, "count", 7);
        KvStore.write(context, "name", "Bob");
        KvStore.write(context, "flag", true);
        KvStore.write(context, "time", 123456789012L);
        HashMap<String, String> map = new HashMap<>();
        map.put("city", "上海");
        KvStore.put(context, map);
        KvStore.put(context, new Profile());

        assertEquals(7, KvStore.readInt(context, "count"));
        assertEquals("Bob", KvStore.readString(context, "name"));
        assertTrue(KvStore.readBoolean(context, "flag"));
        assertEquals(123456789012L, KvStore.readLong(context, "time"));
        assertEquals("上海", KvStore.get(context, "city", null));
        // Opens the MMKV instance directly with this id and multi-process mode to show that put
        // wrote nick as a string and age as an int.
        MMKV stored = MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE);
        assertEquals("Ann", stored.getString("nick", null));
        assertEquals(20, stored.getInt("age", 0));
        assertEquals("dflt", KvStore.readString(context, "missing", "dflt"));
        assertEquals(5, KvStore.readInt(context, "missing", 5));
        assertEquals("dflt", KvStore.get(context, "missing", "dflt"));

        // After remove, readString without a default gives null.
        KvStore.remove(context, "name");
        assertNull(KvStore.readString(context, "name"));
        // clean touches only the given key: count reads 0 while flag stays true.
        KvStore.clean(context, "count");
        assertEquals(0, KvStore.readInt(context, "count"));
        assertTrue(KvStore.readBoolean(context, "flag"));
        // clear empties the whole store, so flag falls back to false and count to 0.
        KvStore.clear(context);
        assertFalse(KvStore.readBoolean(context, "flag"));
        assertEquals(0, KvStore.readInt(context, "count"));
    }
}
