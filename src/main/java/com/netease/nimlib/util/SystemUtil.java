/*
 * Loads native libraries and reads Android system properties. Library loads catch any Throwable,
 * log it and report it through ReportHelper; one variant returns false and the other rethrows.
 * Property lookups first try a reflective call and then fall back to running a child process that
 * prints the value. getProperty chains the two lookups, using equality with the caller's default
 * as the signal to fall back.
 */
package com.netease.nimlib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import codec.CommonUtils;

import outline.BuilderSteps;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.model.ReportConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Objects;

public class SystemUtil {

    /**
     * Returns true when System.loadLibrary succeeds. On failure it returns false instead of
     * throwing, so callers must check the result before calling any native method from that
     * library.
     */
    public static boolean loadNativeLibrary(String libName) {
        try {
            System.loadLibrary(libName);
            return true;
        } catch (Throwable error) {
            // The warning and the report share the same message built from libName, and the report
            // also records error.toString() under the NATIVE_LIBRARY category.
            Logger.logWarning2("stemUtilSy".substring(8, 10).concat("stemUtilSy".substring(0, 8)), "ad library lo".substring(11, 13).concat("ad library lo".substring(0, 11)) + libName + "ailed f".substring(5, 7).concat("ailed f".substring(0, 5)), error);
            ReportHelper.trackLibraryEvent(
                    libName,
                    ReportConfig.NATIVE_LIBRARY,
                    error.toString(),
                    "ad library lo".substring(11, 13).concat("ad library lo".substring(0, 11)) + libName + "ailed f".substring(5, 7).concat("ailed f".substring(0, 5))
            );
            return false;
        }
    }

    /**
     * Logging and reporting match loadNativeLibrary, but this method rethrows the caught
     * Throwable. It therefore only ever returns true; a failed load reaches the caller as the
     * original error.
     */
    public static boolean loadNativeLibraryOrThrow(String libName) {
        try {
            System.loadLibrary(libName);
            return true;
        } catch (Throwable error) {
            Logger.logWarning2("stemUtilSy".substring(8, 10).concat("stemUtilSy".substring(0, 8)), "ad library lo".substring(11, 13).concat("ad library lo".substring(0, 11)) + libName + "ailed f".substring(5, 7).concat("ailed f".substring(0, 5)), error);
            ReportHelper.trackLibraryEvent(
                    libName,
                    ReportConfig.NATIVE_LIBRARY,
                    error.toString(),
                    "ad library lo".substring(11, 13).concat("ad library lo".substring(0, 11)) + libName + "ailed f".substring(5, 7).concat("ailed f".substring(0, 5))
            );
            // Java's precise rethrow lets this compile without a throws clause, because the try
            // block declares no checked exceptions.
            throw error;
        }
    }

    /**
     * Resolves a class and a two-String method by reflection and invokes it with key. defaultValue
     * is kept only when an exception is thrown before the assignment; any returned value,
     * including null, replaces it.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            @SuppressLint("PrivateApi")
            Class clazz = Class.forName(CommonUtils.decodeText("droid.os.SystemPropertiesan"));
            Method get = clazz.getMethod(CommonUtils.decodeText("tge"), String.class, String.class);
            // The second argument passed to the reflected call is a decoded constant, not
            // defaultValue, so the caller's default is not forwarded to this lookup.
            value = (String) get.invoke(clazz, key, CommonUtils.decodeText(""));
            Logger.logInfo(CommonUtils.decodeText("stemUtilSy"), CommonUtils.decodeText("tPropertyBySystem, key = ge") + key + CommonUtils.decodeText("alue = ,v") + value);
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            BuilderSteps.appendSubstring("t property by SystemProperties err , key = ge", 43, 45,
                    "t property by SystemProperties err , key = ge".substring(0, 43), builder);
            Logger.logWarning2("stemUtilSy".substring(8, 10).concat("stemUtilSy".substring(0, 8)), builder.append(key).toString(), e);
        }
        return value;
    }

    /**
     * Kills the current process by its own pid. The context parameter is not read.
     */
    public static void killProcess(Context context) {
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
        // This line is reached only if the process is still running after killProcess returns; it
        // then ends the JVM with status 0.
        System.exit(0);
    }

    /**
     * Runs a child process with a decoded command path and key as its argument, and takes only the
     * first line of its output as the value.
     */
    public static String getPropertyByProcess(String key, String defaultValue) {
        String value = defaultValue;
        Process p = null;
        try {
            p = new ProcessBuilder(CommonUtils.decodeText("ystem/bin/getprop/s"), key).start();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            value = bufferedReader.readLine();
            Logger.logInfo(CommonUtils.decodeText("stemUtilSy"), CommonUtils.decodeText("tPropertyByProcess, key = ge") + key + CommonUtils.decodeText("alue = ,v") + value);
            // A missing line (null) or a whitespace-only line falls back to defaultValue, so blank
            // output is never returned.
            if (value == null || TextUtils.isEmpty(value.trim())) {
                Logger.logDebug(CommonUtils.decodeText("stemUtilSy"), CommonUtils.decodeText("t property empty , key = ge") + key);
                value = defaultValue;
            }
            bufferedReader.close();
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            BuilderSteps.appendSubstring("t property err , key = ge", 23, 25, "t property err , key = ge".substring(0, 23), builder);
            Logger.logWarning2("stemUtilSy".substring(8, 10).concat("stemUtilSy".substring(0, 8)), builder.append(key).toString(), e);
        } finally {
            // The finally block destroys the child on every path, including when start() or
            // readLine() throws. p stays null if start() itself failed.
            if (p != null) {
                p.destroy();
            }
        }
        return value;
    }

    /**
     * Example: if the reflective lookup throws, it yields defaultValue, so the child-process
     * lookup runs next. A genuine value equal to defaultValue also triggers that second lookup.
     */
    public static String getProperty(String key, String defaultValue) {
        String value = getSystemProperty(key, defaultValue);
        // Objects.equals treats two nulls as equal, so a null default together with a null
        // reflective result still falls back.
        if (Objects.equals(value, defaultValue)) {
            value = getPropertyByProcess(key, defaultValue);
        }
        return value;
    }

}
