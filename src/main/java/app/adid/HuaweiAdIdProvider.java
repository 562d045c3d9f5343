/*
 * Reads the device's advertising identifier and its limit-ad-tracking flag by reflection on a
 * class resolved by name at runtime, so this class needs no compile-time dependency on that
 * library. A static initializer builds one shared AdClient from DiagnosticLogger settings, a tag
 * and a name, each made from a stored literal. getAdvertisingId returns the identifier and flag as
 * a Pair. It throws an Exception with one fixed message when the class or a method is missing, or
 * when any value it returns is null.
 */
package app.adid;

import android.content.Context;
import android.util.Pair;

import app.logging5.AdClient;
import app.logging5.AdSettings;

import diagnostic.DiagnosticLogger;

import unnamed.ConfigHelper;

import text.StringDecoder;

/**
 * The ad id provider to get the Huawei ad id.
 */
public final class HuaweiAdIdProvider {

    /**
     * Built once when the class loads, from the settings, tag and name computed in the static
     * block.
     */
    public static final AdClient identifierClient;

    static {
        AdSettings settings = DiagnosticLogger.getSettings();
        // Each literal is stored rotated; its tail is moved back in front.
        int tagSplit = 7 - 2 % 7;
        // By precedence tagSplit is 7 - (2 % 7) = 5, so the head is the first five characters and
        // the last two are placed ahead of it.
        String tagHead = "ackerTr".substring(0, tagSplit);
        String tag = "ackerTr".substring(tagSplit, 7).concat(tagHead);
        int nameSplit = 10 - 2 % 10;
        // The same rule with length 10 gives a split of 8; ConfigHelper.rotateName receives the
        // literal, the split, the length, the head and the settings.
        String name = ConfigHelper.rotateName("aweiUtilHu", nameSplit, 10, "aweiUtilHu".substring(0, nameSplit), settings);
        identifierClient = new AdClient(settings, tag, name);
    }

    public static Pair<String, Boolean> getAdvertisingId(Context context) throws Exception {
        try {
            // Every lookup and invoke sits in this one try, so a class absent from the device ends
            // in the catch the same way a failed call does. The static method is invoked with a
            // null receiver and the caller's Context.
            Class<?> advIdClass = Class.forName(StringDecoder.decode("m.huawei.hms.ads.identifier.AdvertisingIdClientco"));
            Object advIdInfo = advIdClass.getMethod(StringDecoder.decode("tAdvertisingIdInfoge"), Context.class).invoke(null, context);
            // Null results become exceptions so that the catch reports them with the same message.
            if (advIdInfo == null)
                throw new Exception();

            String adId = (String) advIdInfo.getClass().getMethod(StringDecoder.decode("tIdge")).invoke(advIdInfo);
            if (adId == null)
                throw new Exception();

            Boolean isLatEnabled = (Boolean) advIdInfo.getClass().getMethod(StringDecoder.decode("LimitAdTrackingEnabledis")).invoke(advIdInfo);
            if (isLatEnabled == null)
                throw new Exception();

            return Pair.create(adId, isLatEnabled);
        } catch (Throwable t) {
            // Any Throwable, Errors included, is replaced by a new Exception. Its message moves
            // the last two of 103 characters in front, and the new Exception carries only that
            // message.
            String messageHead = "nnot retrieve Huawei Advertising ID, Not running on device with HMS Core or missing required library.Ca"
                    .substring(0, 101);
            String message = "nnot retrieve Huawei Advertising ID, Not running on device with HMS Core or missing required library.Ca"
                    .substring(101, 103).concat(messageHead);
            throw new Exception(message);
        }
    }

}
