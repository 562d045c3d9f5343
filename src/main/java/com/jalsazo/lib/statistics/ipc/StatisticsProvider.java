/*
 * A content provider that accepts only inserts and turns them into analytics actions, while its
 * query, type, delete and update methods do nothing. insert either runs logInsert at once on the
 * calling thread, when AppContext.enabled is set, or posts a StatsInsertTask to StatLogger's
 * background handler. logInsert picks its action by matching substrings of the URI path. The first
 * match turns the ContentValues into a map, takes out an optional priority and hands both to the
 * lazily created AnalyticsHandler. A second match only writes a debug log, and a third asks for an
 * immediate flush.
 */
package com.jalsazo.lib.statistics.ipc;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import strings.StringDecoder;

import app.analytics2.AnalyticsHandler;

import app.statistics.StatLogger;
import app.statistics.EvroRelHelper;

import app.core2.AppContext;


import app.evrorel.StatsInsertTask;

import text.StringUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class StatisticsProvider extends ContentProvider {
    public static final int PRIORITY_DEFAULT = 0;

    @Override
    public final boolean onCreate() {
        // No setup is needed here because the state it uses lives in static holders, so the
        // provider always reports itself as loaded.
        return true;
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues contentValues) {
        // When the flag is off, the caller returns before the values are handed on, since the work
        // happens later on the background handler's thread.
        if (AppContext.enabled) {
            logInsert(uri, contentValues);
        } else {
            StatsInsertTask statsInsertTask = new StatsInsertTask(this, uri, contentValues);
            StatLogger.backgroundHandler.post(statsInsertTask);
        }
        // Null is returned in both cases, so a caller never gets a row URI and cannot learn
        // whether the insert had any effect.
        return null;
    }

    @Override
    public final Cursor query(final Uri uri, final String[] strArr, final String str, final String[] strArr2, final String str2) {
        // Nothing can be read back through this provider.
        return null;
    }

    @Override
    public final String getType(final Uri uri) {
        return null;
    }

    @Override
    public final int delete(final Uri uri, final String str, final String[] strArr) {
        return 0;
    }

    @Override
    public final int update(final Uri uri, final ContentValues contentValues, final String str, final String[] strArr) {
        return 0;
    }

    public static void logInsert(final Uri uri, final ContentValues contentValues) {
        String path = uri.getPath();
        // A null or blank path ends the call with nothing logged or stored.
        if (path == null || StringUtils.isBlank(path)) {
            return;
        }
        // The add-log branch is tested first, and when it matches, the method returns from inside
        // it, so the other branches are only checked when this one fails.
        if (StringUtils.contains(path, StringDecoder.decode("dlogad"), false)) {
            // Null values leave nothing to record, so the method returns before even the debug
            // log.
            if (contentValues == null) {
                return;
            }
            Handler handler = StatLogger.backgroundHandler;
            StatLogger.debugLog(StringDecoder.decode("IPC--insert-get-add-log--"));
            boolean debugFlag = EvroRelHelper.debugFlag;
            HashMap hashMap = new HashMap();
            // On older platforms the backing map of ContentValues is read directly.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                try {
                    // Reflection reads the private backing map. Any exception, or a value that is
                    // not a HashMap, leaves hashMap empty so the copy loop below fills it. When it
                    // succeeds, hashMap is the ContentValues' own map, so the priority removal
                    // below also changes the caller's values.
                    Field declaredField = ContentValues.class.getDeclaredField("mValues");
                    declaredField.setAccessible(true);
                    Object obj = declaredField.get(contentValues);
                    if (obj != null) {
                        boolean isHashMap = obj instanceof HashMap;
                        if (isHashMap) {
                            HashMap hashMap2 = isHashMap ? (HashMap) obj : null;
                            if (hashMap2 != null) {
                                hashMap = hashMap2;
                            }
                        }
                    }
                } catch (Exception unused) {
                }
            }
            // The fallback also runs when the backing map was read but was empty. It copies each
            // key with its value converted by getAsString, so every value reaches the handler as a
            // string or null.
            if (hashMap.isEmpty()) {
                for (String str : contentValues.keySet()) {
                    hashMap.put(str, contentValues.getAsString(str));
                }
            }
            // The priority stays 0 when the key is absent or its value is null.
            int i = 0;
            String substring = "Y_LOG_PRIORITYKE".substring(0, 14);
            // The key is built by moving the literal's last two characters in front of its first
            // fourteen. Removing the entry keeps it out of the data map. For example, a value of
            // "3" gives priority 3, while a non-numeric value makes parseInt throw out of this
            // method.
            if (hashMap.containsKey("Y_LOG_PRIORITYKE".substring(14, 16).concat(substring))) {
                String substring2 = "Y_LOG_PRIORITYKE".substring(0, 14);
                String str2 = (String) hashMap.remove("Y_LOG_PRIORITYKE".substring(14, 16).concat(substring2));
                if (str2 != null) {
                    i = Integer.parseInt(str2);
                }
            }
            AnalyticsHandler.AnalyticsHandlerHolder companion = AnalyticsHandler.AnalyticsHandlerHolder;
            // The handler instance is created on the first use of instanceLazy, then receives the
            // map together with the parsed priority.
            AnalyticsHandler.instanceLazy.getValue().setData(hashMap, i);
            return;
        }
        String pathKey = StringDecoder.decode("pairre");
        Handler handler2 = StatLogger.backgroundHandler;
        // This branch only writes a debug line and triggers no analytics action. A path matching
        // none of the three branches does nothing.
        if (StringUtils.contains(path, pathKey, false)) {
            StatLogger.debugLog(StringDecoder.decode("IPC--insert-get-repair-log-param--"));
        } else if (StringUtils.contains(path, StringDecoder.decode("ushfl"), false)) {
            StatLogger.debugLog(StringDecoder.decode("IPC--insert-get-flush--"));
            AnalyticsHandler.AnalyticsHandlerHolder companion2 = AnalyticsHandler.AnalyticsHandlerHolder;
            // Requests a flush with a zero delay.
            AnalyticsHandler.instanceLazy.getValue().flushDelayed(0L, false);
        }
    }
}
