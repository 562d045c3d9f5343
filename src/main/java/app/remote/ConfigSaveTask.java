/*
 * Persists the current config cache as JSON to the local store, then refreshes every registered
 * refreshable object.
 */
package app.remote;

import com.google.gson.Gson;
import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import config.Refreshable;

import app.config4.LoudConfigStore;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConfigSaveTask implements Runnable {
    public static final ConfigSaveTask INSTANCE = new ConfigSaveTask();

    @Override
    public final void run() {
        Gson gson = ConfigManager.gson;
        // The serialized JSON is stored where ConfigInitTask restores it at the next start.
        LoudConfigStore.instance.put(gson.toJson(ConfigManager.configCache), StringDecoder.decode("cal_cloud_configlo"));
        // Refreshing runs after the save, so refreshables observe the state that was persisted.
        Iterator iterator = ((ArrayList) ConfigManager.changedKeys.getValue()).iterator();
        while (iterator.hasNext()) ((Refreshable) iterator.next()).refresh();
    }
}
