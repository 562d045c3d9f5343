/*
 * Keeps a few connection settings in a SharedPreferences file named per app key, storing strings
 * as Base64 and one integer as is. Each key and file name is built at runtime by moving a
 * literal's trailing characters in front of its leading ones. Each public getter or setter pairs
 * such a key with readEncodedString/writeEncodedString or readInt/writeInt. The static initializer
 * clears another preferences file when the class loads, so SdkContext must already hold a context
 * and app key by then.
 */
package com.netease.nimlib.push;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.session.SessionConfig;

public class ConfigStore {

    static {
        //clear old SP file
        String name = "MSDK_Config_NI";
        // commit writes synchronously, so the clearing is finished when class initialization
        // completes.
        SdkContext.getContext().getSharedPreferences(name.substring(12).concat(name.substring(0, 12)) + SdkContext.getAppKey(), 0).edit().clear().commit();
    }

    public static int getReliableType() {
        String key = "reliable_typek_";
        // Until setReliableType stores a value, the reliable type from the SessionConfig singleton
        // is returned as the default.
        return readInt(key.substring(13).concat(key.substring(0, 13)), SessionConfig.getInstance().getReliableType());
    }

    public static String getNosdl() {
        String key = "nosdlk_";
        return readEncodedString(key.substring(5).concat(key.substring(0, 5)));
    }

    public static String getLink() {
        String key = "linkk_";
        return readEncodedString(key.substring(4).concat(key.substring(0, 4)));
    }

    public static String getDefaultLink() {
        String key = "default_linkk_";
        return readEncodedString(key.substring(12).concat(key.substring(0, 12)));
    }

    public static SharedPreferences getPrefs() {
        String name = "MSDK_Config_NEW_NI";
        // The file name is the rotated literal followed by the app key, so each app key gets its
        // own preferences.
        return SdkContext.getContext().getSharedPreferences(name.substring(16).concat(name.substring(0, 16)) + SdkContext.getAppKey(), 0);
    }

    public static String getAndroidId() {
        String key = "android_idk_";
        return readEncodedString(key.substring(10).concat(key.substring(0, 10)));
    }

    public static void setReliableType(int resStatus) {
        String key = "reliable_typek_";
        writeInt(key.substring(13).concat(key.substring(0, 13)), resStatus);
    }

    public static void setLink(String link) {
        String key = "linkk_";
        writeEncodedString(key.substring(4).concat(key.substring(0, 4)), link);
    }

    public static void setDefaultLink(String link) {
        String key = "default_linkk_";
        writeEncodedString(key.substring(12).concat(key.substring(0, 12)), link);
    }

    /**
     * Returns null both for an absent key and for an empty stored value. Since writeEncodedString
     * turns null into the Base64 of zero bytes, which is empty, storing null reads back as null.
     */
    private static String readEncodedString(String key) {
        String value;
        try {
            String encodedValue = getPrefs().getString(key, null);
            if(TextUtils.isEmpty(encodedValue)) {
                return null;
            }
            byte[] barray = Base64.decode(encodedValue, Base64.NO_WRAP);
            // Decodes with the platform default charset, matching getBytes on the write side.
            value = new String(barray);
        } catch(Exception e) {
            String tag = "ePr";
            String msg = "ror base 64er";
            Logger.logWarning2(tag.substring(1).concat(tag.substring(0, 1)), msg.substring(11).concat(msg.substring(0, 11)), e);
            return null;
        }
        return value;
    }

    public static void setNosdl(String nosdl) {
        String key = "nosdlk_";
        writeEncodedString(key.substring(5).concat(key.substring(0, 5)), nosdl);
    }

    private static int readInt(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    private static void writeEncodedString(String key, String value) {
        try {
            SharedPreferences.Editor editor = getPrefs().edit();
            if(value == null) {
                value = "";
            }
            String encodedValue = Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
            editor.putString(key, encodedValue);
            // apply saves to disk asynchronously; the in-memory preferences see the new value at
            // once.
            editor.apply();
        } catch(Exception e) {
            String tag = "ePr";
            String msg = "ror base 64er";
            Logger.logWarning2(tag.substring(1).concat(tag.substring(0, 1)), msg.substring(11).concat(msg.substring(0, 11)), e);
        }
    }

    private static void writeInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        editor.apply();
    }

}
