/*
 * Reads the device's advertising ID string and its limit-ad-tracking flag from the secure system
 * settings, and returns them together as a pair. At class load it also builds one shared AdClient
 * from the settings held by DiagnosticLogger. Any failure during the lookup, from a missing value
 * to an unchecked error, surfaces to callers as one Exception with a fixed message.
 */
package advertising;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.util.Pair;

import diagnostic.DiagnosticLogger;

import app.logging5.AdClient;

import app.logging5.AdSettings;

import unnamed.ConfigHelper;

public final class AdvertisingIdReader {

    /**
     * Built once in the static block from DiagnosticLogger.getSettings(), so every user of this
     * field shares the same instance and its settings.
     */
    public static final AdClient client;

    // Names and setting keys are kept rotated: their last two characters belong in front.
    static {
        AdSettings settings = DiagnosticLogger.getSettings();
        // The rotation is done by index: substring(5, 7) takes the last two characters of the
        // seven-character literal and places them ahead of substring(0, 5).
        String tag = "ackerTr".substring(5, 7).concat("ackerTr".substring(0, 5));
        String name = ConfigHelper.rotate("azonUtilAm", 8, 10, "azonUtilAm".substring(0, 8), settings);
        client = new AdClient(settings, tag, name);
    }

    public static Pair<String, Boolean> getAdvertisingId(Context context) throws Exception {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String s = Settings.Secure.getString(contentResolver, "vertising_idad".substring(12, 14).concat("vertising_idad".substring(0, 12)));
            // A missing setting comes back as null, and throwing here sends it to the catch below
            // so that callers see the same message as for every other failure.
            if (s == null) {
                throw new Exception();
            }
            ContentResolver resolver2 = context.getContentResolver();
            // The default of -1 marks the setting as absent. Any stored value of 0 or more is
            // accepted, and only 0 maps to false in the returned pair.
            int i = Settings.Secure.getInt(resolver2, "mit_ad_trackingli".substring(15, 17).concat("mit_ad_trackingli".substring(0, 15)), -1);
            if (i < 0) {
                throw new Exception();
            }
            return Pair.create(s, i != 0);
        } catch (Throwable e) {
            throw new Exception("nnot retrieve Amazon Kindle Fire Advertising ID. Not running on Kindle Fire Device.Ca".substring(83, 85)
                    .concat("nnot retrieve Amazon Kindle Fire Advertising ID. Not running on Kindle Fire Device.Ca".substring(0, 83)));
        }
    }
}
