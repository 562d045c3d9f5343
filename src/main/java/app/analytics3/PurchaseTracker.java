/*
 * Wraps a Facebook AppEventsLogger so that each purchase is first written to the debug log, and a
 * nested builder sets up the Facebook SDK before returning the wrapper. Builder.build initialises
 * the SDK if needed and reads the app id and client token from remote config, using the manifest
 * metadata as fallback defaults. It stores both values in KvStore, passes them to the SDK, and
 * then attaches a logger with automatic event logging turned off. Until logger is assigned,
 * logPurchase only writes the debug line.
 */
package app.analytics3;

import android.app.Application;
import android.content.pm.PackageManager;

import app.config12.AppInfoProvider;
import app.config13.Logger2;
import app.core4.AppContext;
import app.kv.KvStore;
import app.kv.ViewUtils;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.appevents.AppEventsLogger;
import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import unnamed.ConfigHelper;

import com.jalsazo.lib.ralratia.ServiceLocator;

import strings.StringDecoder;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Set;

public final class PurchaseTracker {

    /**
     * Set to true in the static block. Every check on it in this class therefore passes.
     */
    public static final boolean enabled;

    /**
     * Stays null unless it is assigned, as build does when it receives a non-null application.
     */
    public AppEventsLogger logger;

    static {
        ((AppInfoProvider) ServiceLocator.get(AppInfoProvider.class)).clearCache();
        enabled = true;
    }

    /**
     * Writes the amount and currency to the debug log, then forwards them to the SDK logger if one
     * is attached. With a null logger the purchase reaches only the local log.
     */
    public final void logPurchase(BigDecimal amount, Currency currency) {
        if (!enabled) {
            return;
        }

        String tag = Logger2.logTag;
        String message1 = StringDecoder.decode("-fbdq");
        String message2 = StringDecoder.decode("gPurchase=lo") + amount + StringDecoder.decode("urrency=,c") + currency;
        Logger2.logDebug(message1, message2);
        
        AppEventsLogger loggerObj = this.logger;
        if (loggerObj != null) {
            loggerObj.logPurchase(amount, currency);
        }
    }

    public static final class Builder {
        /**
         * The SDK is initialised with AppContext.application, not with the parameter. A null
         * application still sets the SDK id and token, but no metadata is read and no logger is
         * attached.
         */
        public static PurchaseTracker build(Application application) {
            // The SDK is initialised only once, under the FacebookSdk class lock.
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(AppContext.application);
            }
            
            PurchaseTracker tracker = new PurchaseTracker();
            
            StringDecoder.decode("");
            StringDecoder.decode("");

            // Index 0 supplies the default for the id key and index 1 the default for the token
            // key. It stays null when application or its PackageManager is null.
            String[] facebookMetaData = null;
            if (application != null) {
                PackageManager packageManager = application.getPackageManager();
                if (packageManager != null) {
                    facebookMetaData = ViewUtils.readFacebookMeta(application, packageManager);
                }
            }

            String key1 = StringDecoder.decode("seba");
            String strValue1 = StringDecoder.decode("gin_type_configlo");
            app.remote.RemoteConfig2 configHelper1 = ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, key1, strValue1);
            String key2 = StringDecoder.decode("cebook_idfa");
            String defaultValue1;
            // The assignment inside the condition picks the metadata entry. A decoded fallback is
            // used only when there is no metadata or the entry is null.
            if (facebookMetaData == null || (defaultValue1 = facebookMetaData[0]) == null) {
                defaultValue1 = StringDecoder.decode("");
            }
            // The remote value takes precedence, and the metadata value is only the default.
            String idfa = configHelper1.getString(key2, defaultValue1);

            String key3 = StringDecoder.decode("seba");
            String strValue2 = StringDecoder.decode("gin_type_configlo");
            app.remote.RemoteConfig2 configHelper2 = ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, key3, strValue2);
            String key4 = StringDecoder.decode("cebook_tokenfa");
            String defaultValue2;
            if (facebookMetaData == null || (defaultValue2 = facebookMetaData[1]) == null) {
                defaultValue2 = StringDecoder.decode("");
            }
            String clientToken = configHelper2.getString(key4, defaultValue2);

            KvStore kvStore = KvStore.INSTANCE;
            String key5 = StringDecoder.decode("cebook_idfa");
            kvStore.getClass();
            // The value comes first and the key second, the reverse of the usual order.
            KvStore.putValue(idfa, key5);
            String key6 = StringDecoder.decode("cebook_tokenfa");
            KvStore.putValue(clientToken, key6);
            
            // Set Facebook SDK parameters
            FacebookSdk.setApplicationId(idfa);
            // The id and token must reach the SDK before newLogger below, so the logger is built
            // for them.
            FacebookSdk.setClientToken(clientToken);

            // A logger is created only when enabled is true and an application is present.
            if (enabled && application != null) {
                tracker.logger = AppEventsLogger.newLogger(application);
                
                // Automatic app-event logging is switched off.
                UserSettingsManager.setAutoLogAppEventsEnabled(false);
            }
            
            return tracker;
        }
    }
}
