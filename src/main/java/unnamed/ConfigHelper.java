/*
 * Static helpers that join text pieces into builders, read Bundle strings and fetch configuration
 * from ConfigManager. Several take a settings object only to null-check it, and many take split,
 * length and head arguments that their bodies ignore.
 */
package unnamed;


import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;

import config.AppConfig;

import app.remote.RemoteConfig2;

import strings.StringDecoder;

import app.config13.Logger2;

public final class ConfigHelper {
    /**
     * Appends decoded str1, z, decoded str2 and z2 in that order, then returns the full builder
     * text, including anything it held before.
     */
    public static String appendBooleans(String str1, StringBuilder stringBuilder, boolean z, String str2, boolean z2) {
        stringBuilder.append(StringDecoder.decode(str1));
        stringBuilder.append(z);
        stringBuilder.append(StringDecoder.decode(str2));
        stringBuilder.append(z2);
        return stringBuilder.toString();
    }

    /**
     * The Bundle key is str cut to [i, i3) with str2 appended.
     */
    public static String getBundleSubstring(String str, int i, int i3, String str2, Bundle bundle) {
        return bundle.getString(str.substring(i, i3).concat(str2));
    }

    /**
     * Every call throws NullPointerException, because throw null does so; the arguments are never
     * read.
     */
    public static void unsupportedOperation(Object obj, int i, int i3, int i4) {
        throw null;
    }

    /**
     * appConfig must be non-null, with str and str2 joined as the failure message; only after that
     * check is the config for str3 and str4 fetched.
     */
    public static RemoteConfig2 logAndCreateConfig(String str, String str2, AppConfig appConfig, String str3, String str4) {
        Intrinsics.checkNotNull(appConfig, str.concat(str2));
        return ConfigManager.getConfig(str3, str4);
    }

    public static String substringConcat(String str, int i, int i2, String str2, Object settings) {
        String result = str.substring(i, i2).concat(str2);
        // settings (the callers' AdSettings) is only null-checked: getClass() is there only to
        // throw NullPointerException if settings is null, after the substring is built.
        settings.getClass();
        return result;
    }

    public static void appendEncoded(String str, StringBuilder stringBuilder, String str2, String str3) {
        stringBuilder.append(StringDecoder.decode(str));
        stringBuilder.append(str2);
        stringBuilder.append(StringDecoder.decode(str3));
    }

    /**
     * Overflow wraps around silently. Example: "a" hashes to 97, so i = 1 and i2 = 31 give 98 * 31
     * = 3038.
     */
    public static int hashCombine(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * The message is appended to what the builder already holds, so the logged text keeps any
     * earlier content. A null message appears as "null".
     */
    public static void logError(Throwable th, StringBuilder stringBuilder, String str) {
        stringBuilder.append(th.getMessage());
        Logger2.logError(str, stringBuilder.toString());
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static StringBuilder appendAll(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    public static StringBuilder appendLabeled(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    /**
     * Returns its input unchanged.
     */
    public static String decode(String text) {
        return text;
    }

    public static String formatFlags(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder.toString();
    }

    /**
     * Only text is used as the key, so this method and the next two behave alike.
     */
    public static String getString(String text, int split, int length, String head, android.os.Bundle bundle) {
        return bundle.getString(text);
    }

    public static String getStringByParts(String text, int split, int length, String head, android.os.Bundle bundle) {
        return bundle.getString(text);
    }

    public static String readString(String text, int split, int length, String head, android.os.Bundle bundle) {
        return bundle.getString(text);
    }

    /**
     * Returns text after the null check on settings, ignoring the other arguments; the next three
     * methods do the same.
     */
    public static String buildName(String text, int split, int length, String head, Object settings) {
        settings.getClass();
        return text;
    }

    public static String joinParts(String text, int split, int length, String head, Object settings) {
        settings.getClass();
        return text;
    }

    public static String rotate(String text, int split, int length, String head, Object settings) {
        settings.getClass();
        return text;
    }

    public static String rotateName(String text, int split, int length, String head, Object settings) {
        settings.getClass();
        return text;
    }
}
