package app.config4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import app.core4.AppContext;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Fetches the cloud config again when a network becomes available; ConfigInitTask registers
 * {@link #networkCallback} once (networkReady).
 */
public final class NetworkMonitor {
    public static boolean networkReady;

    public static final Lazy<Context> appContext = LazyKt.lazy(() -> AppContext.application);

    public static final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            ConfigManager.fetchConfig();
        }
    };

    private NetworkMonitor() {
    }
}
