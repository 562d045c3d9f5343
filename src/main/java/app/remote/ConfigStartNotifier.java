/*
 * Calls onStart on every success listener. The loop walks a copied list, so listeners may register
 * or unregister themselves safely during the callbacks.
 */
package app.remote;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import config.ConfigListener;

import kotlin.collections.CollectionsKt;

public final class ConfigStartNotifier implements Runnable {
    public static final ConfigStartNotifier INSTANCE = new ConfigStartNotifier();

    @Override
    public final void run() {

        for (ConfigListener configListener : CollectionsKt.toList(ConfigManager.getSuccessListeners())) {
            configListener.onStart();
        }
    }
}
