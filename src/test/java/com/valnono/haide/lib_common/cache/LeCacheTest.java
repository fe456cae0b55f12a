/*
 * Stores a two-element list under "login" through one LeCache, then uses fresh instances to check
 * three things: the same name reads the list back, a different name finds nothing, and deleteCache
 * removes the entry for instances made after it.
 */
package com.valnono.haide.lib_common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What one LeCache stores, a new LeCache on the same folder reads back (as after an app restart). */
@RunWith(RobolectricTestRunner.class)
public class LeCacheTest {

    @Test
    public void storedObjectIsReadBackByANewInstanceUntilDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        new LeCache(context, "test").put("login", new ArrayList<>(Arrays.asList("1001", "boss")));

        LeCache reopened = new LeCache(context, "test");
        assertEquals(Arrays.asList("1001", "boss"), reopened.getObject("login"));
        // An instance built on another name shares nothing with "test", so the same key reads as
        // null there.
        assertNull(new LeCache(context, "other").getObject("login"));

        reopened.deleteCache("login");
        assertNull(new LeCache(context, "test").getObject("login"));
    }
}
