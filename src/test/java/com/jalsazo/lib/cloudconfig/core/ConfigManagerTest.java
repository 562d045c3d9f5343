package com.jalsazo.lib.cloudconfig.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config4.LoudConfigStore;

import config.ConfigCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringDecoder;

/**
 * A config update from the server reaches the readers: getConfig reads the new values (not the
 * ones read before the update), and the callbacks registered for a changed group and key are told,
 * while an update that leaves a key as it was tells nobody. An applied update is stored where the
 * next start restores it from.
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

    @Test
    public void anAppliedUpdateIsStoredForTheNextStart() {
        ConfigManager.applyConfig("{\"base\":{\"store_check\":{\"retry_count\":4,\"utime\":6}}}");
        shadowOf(Looper.getMainLooper()).idle();
        String stored = LoudConfigStore.instance.getString(StringDecoder.decode("cal_cloud_configlo"), null);
        assertNotNull(stored);
        assertEquals(4, ConfigManager.parseConfig(stored).get("base").get("store_check")
                .getAsJsonObject().get("retry_count").getAsInt());
    }
}
