/*
 * Calls onFailure on each success listener, iterating a copy of the list. The code and message
 * passed to the constructor are not stored or used.
 */
package app.remote;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import config.ConfigListener;

import kotlin.collections.CollectionsKt;

public final class ConfigUpdateNotifier implements Runnable {
    public ConfigUpdateNotifier(int code, String message) {
    }

    @Override
    public final void run() {

        for (ConfigListener configListener : CollectionsKt.toList(ConfigManager.getSuccessListeners())) {
            configListener.onFailure();
        }
    }
}
