/*
 * Runs the cloud-config startup sequence once, using the options it was built with. It first
 * restores the last persisted config and signature from the local key-value store into
 * ConfigManager's shared state. It then marks the manager initialized and opens its latch, so
 * waiting readers see restored values before any network fetch. In the main process it starts a
 * fetch, schedules periodic refreshes and registers a network callback. Other processes instead
 * observe a content URI for config changes pushed from elsewhere.
 */
package app.remote;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Handler;

import app.analytics2.ReportParams;
import app.charmap.Logger;
import app.charmap.SingleResourceFactory;
import app.config4.LoudConfigStore;
import app.config4.NetworkMonitor;
import app.config4.ProcessChecker;
import app.device.KvStore;

import com.google.gson.JsonElement;
import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import config.AppConfig;

import com.jalsazo.lib.ralratia.ServiceLocator;

import strings.StringDecoder;

import textutil.StringUtils;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

public final class ConfigInitTask implements Runnable {
    public final AppConfig options;

    public ConfigInitTask(AppConfig options) {
        this.options = options;
    }

    @Override
    public final void run() {
        String cloudConfigKey;
        String signatureKey;
        HashMap<String, Map<String, JsonElement>> ToExistingUpdater;
        KvStore kvStore = LoudConfigStore.instance;
        // restore the locally stored config before fetching
        cloudConfigKey = StringDecoder.decode("cal_" + "cloud_configlo");
        String string = kvStore.getString(cloudConfigKey, StringDecoder.decode(""));
        // A missing or blank stored string leaves the in-memory cache untouched.
        if (string != null && !StringUtils.isBlank(string)) {
            Map configMap = ConfigManager.parseConfig(string);
            // An unparseable or empty stored config also leaves the current cache as it is.
            if (configMap != null && !configMap.isEmpty()) {
                // The clear, refill and version update happen under the manager lock so readers
                // never see a half-replaced cache.
                synchronized (ConfigManager.lock) {
                    ToExistingUpdater = ConfigManager.configCache;
                    ToExistingUpdater.clear();
                    ToExistingUpdater.putAll(configMap);
                    // Cached converted values derived from the old config are dropped so later
                    // reads rebuild them from the restored data.
                    ConfigManager.valueCache.clear();
                    ConfigManager.updateMaxVersion();
                    Unit unit = Unit.INSTANCE;
                }
            }
        }

        signatureKey = StringDecoder.decode("g" + "naturesi");
        String signaturesString = kvStore.getString(signatureKey, StringDecoder.decode(""));
        if (signaturesString != null && !StringUtils.isBlank(signaturesString)) {
            // The stored signature is restored only when present and non-blank.
            ConfigManager.lastSignature = signaturesString;
        }

        ToExistingUpdater = ConfigManager.configCache;
        // Initialization is flagged and the latch opened only after both restores, so threads
        // blocked on the latch get the restored data.
        ConfigManager.initialized = true;
        ConfigManager.initLatch.open();
        if (ProcessChecker.instance.isMainProcess()) {

            // The fetch starts before scheduling, so the first periodic run comes one full
            // interval later.
            ConfigManager.fetchConfig();
            PeriodicRefreshTask taskInstance = new PeriodicRefreshTask();
            taskInstance.intervalSeconds = this.options.fetchIntervalSeconds;
            Handler handler = PeriodicRefreshTask.handler;
            long interval = this.options.fetchIntervalSeconds;
            // An interval of zero or less disables periodic refresh and only logs an error.
            if (interval <= 0L) {
                handler.removeCallbacks(taskInstance);
                Logger logger = LoggerHolder.getLogger();
                if (logger != null) {
                    logger.e("Ti" + "merTask", "in" + "tervalInSeconds can't <= 0");
                }

            } else {
                handler.removeCallbacks(taskInstance);
                // The delay is in milliseconds: an interval of 300 seconds posts after 300000 ms,
                // and the task then reposts itself.
                handler.postDelayed(taskInstance, 1000L * interval);
            }


            // register the network callback once
            try {
                if (!NetworkMonitor.networkReady) {
                    // The flag is set before registration, so a registration that throws is not
                    // attempted again.
                    NetworkMonitor.networkReady = true;
                    Lazy lazyValue = NetworkMonitor.appContext;
                    // Registration only happens when the lazily provided context is an
                    // Application.
                    if ((Context) lazyValue.getValue() instanceof Application) {
                        Context context = (Context) lazyValue.getValue();
                        Object systemService = ((Application) context).getSystemService("co" + "nnectivity");
                        ((ConnectivityManager) systemService)
                                .registerNetworkCallback(new NetworkRequest.Builder().build(), NetworkMonitor.networkCallback);
                    }
                }

            } catch (Exception ignored) {
            }

        } else {
            try {
                ContentResolver contentResolver = this.options.context.getContentResolver();
                Uri uri = ProcessChecker.updateUri.getValue();
                // Passing true also notifies for changes on URIs below the update URI.
                contentResolver.registerContentObserver(uri, true, ConfigManager.changeObserver);
            } catch (Exception e) {
                String msg = e.getMessage();
                // A null exception message is reported as an empty reason.
                if (msg == null) msg = "";
                String eventName = "co" + "nfig_register_co_error";
                SingleResourceFactory factory =
                        ServiceLocator.get(SingleResourceFactory.class);
                // Registration failure is reported as an analytics event carrying the reason and
                // the manager's retry count.
                ReportParams report = factory.create(eventName);
                report.put("re" + "ason", msg);
                report.setRetryCount(ConfigManager.appInfo.retryCount);
            }

        }

    }

}
