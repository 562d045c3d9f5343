package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.paysdk.pay.model.PaymentOption;

/**
 * The pay SDK's key-value store: one SharedPreferences file ("app_sp_file", the file the pay
 * session tracker uses) for the device id, cached pay configs and bank lists, the last order's
 * contact fields and the history of the last payment option. A missing string reads as "".
 */
public final class PrefStore {
    private static volatile PrefStore instance;

    private final SharedPreferences preferences;

    private PrefStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("app_sp_file", Context.MODE_PRIVATE);
    }

    public static PrefStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefStore.class) {
                if (instance == null) {
                    instance = new PrefStore(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    /** The string stored under key, or defValue when there is none. */
    public static String getString(Context context, String key, String defValue) {
        return getInstance(context).preferences.getString(key, defValue);
    }

    /** Resets the remembered payment option under key to the given option (NULL clears it). */
    public static void clearOptions(Context context, PaymentOption option, String key) {
        getInstance(context).putString(key, option.getName());
    }
}
