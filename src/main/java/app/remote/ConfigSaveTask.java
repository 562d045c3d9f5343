package app.remote;

import com.google.gson.Gson;
import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import config.Refreshable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stateless, so the shared INSTANCE can be posted repeatedly.
 */
public final class ConfigSaveTask implements Runnable {
    public static final ConfigSaveTask INSTANCE = new ConfigSaveTask();

    @Override
    public final void run() {
        Gson gson = ConfigManager.gson;
        // The serialized JSON is discarded; only the listener refresh below has an effect.
        gson.toJson(ConfigManager.configCache);
        // Iterates the list held by changedKeys and refreshes each entry as a Refreshable.
        Iterator iterator = ((ArrayList) ConfigManager.changedKeys.getValue()).iterator();
        while (iterator.hasNext()) ((Refreshable) iterator.next()).refresh();
    }
}
