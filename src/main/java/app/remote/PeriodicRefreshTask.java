/*
 * Fetches config and reposts itself on the main-thread handler; intervalSeconds 60 repeats every
 * 60000 ms.
 */
package app.remote;

import android.os.Handler;
import android.os.Looper;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;

public final class PeriodicRefreshTask implements Runnable {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public long intervalSeconds;

    @Override
    public final void run() {
        ConfigManager.fetchConfig();
        handler.postDelayed(this, intervalSeconds * 1000);
    }
}
