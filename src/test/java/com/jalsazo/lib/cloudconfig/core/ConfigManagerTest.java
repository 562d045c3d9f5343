package com.jalsazo.lib.cloudconfig.core;

import static org.junit.Assert.assertEquals;

import config.ConfigCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A config update from the server reaches the readers: getConfig reads the new values (not the
 * ones read before the update), and the callbacks registered for a changed group and key are told,
 * while an update that leaves a key as it was tells nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    @Test
    public void anUpdateReachesReadersAndTheCallbacksOfChangedKeys() {
        ConfigManager.applyConfig("{\"base\":{\"download_sdk\":{\"retry_count\":3,\"utime\":5}}}");
        assertEquals(3, ConfigManager.getConfig("base", "download_sdk").getInt("retry_count", 0));
        assertEquals(7, ConfigManager.getConfig("base", "absent").getInt("retry_count", 7));

        AtomicInteger updates = new AtomicInteger();
        ConfigCallback callback = updates::incrementAndGet;
        ConfigManager.updateCallbacks.getValue()
                .computeIfAbsent("base".concat("download_sdk"), k -> new ArrayList<>()).add(callback);

        ConfigManager.applyConfig("{\"base\":{\"download_sdk\":{\"retry_count\":3,\"utime\":5}}}");
        assertEquals(0, updates.get());

        ConfigManager.applyConfig("{\"base\":{\"download_sdk\":{\"retry_count\":5,\"utime\":9}}}");
        assertEquals(1, updates.get());
        assertEquals(5, ConfigManager.getConfig("base", "download_sdk").getInt("retry_count", 0));
        assertEquals(Long.valueOf(9L), ConfigManager.sectionVersions.get("base"));
    }
}
