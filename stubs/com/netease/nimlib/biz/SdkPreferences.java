// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.SdkPreferences of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import android.content.SharedPreferences;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.json.JSONArray;

public class SdkPreferences {
    private static long lastSyncTime;
    private static boolean linkNextEnabledFlag;
    private static boolean quickLinkEnabled;
    private static long recordTime;
    private static long storedTime;
    private static long syncTime;
    private static boolean recordTimeSet;
    private static boolean syncTimeSet;


    // Process records kept in memory for the life of the process.
    private static final List<Serializable> MAIN_RECORDS = new ArrayList<>();
    private static final List<Serializable> SUB_RECORDS = new ArrayList<>();

    public static long getLastSyncTime() {
        return lastSyncTime;
    }

    /** The main process's records as last saved (a copy; empty until the first save). */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> List<T> getMainRecords() {
        synchronized (MAIN_RECORDS) {
            return new ArrayList<>((List<T>) (List<?>) MAIN_RECORDS);
        }
    }

    public static JSONArray getMainRecordsJson() {
        JSONArray array = new JSONArray();
        synchronized (MAIN_RECORDS) {
            for (Serializable record : MAIN_RECORDS) {
                array.put(String.valueOf(record));
            }
        }
        return array;
    }

    /** The platform this client reports itself as: always Android here. */
    public static PlatformType getPlatformType() {
        return PlatformType.ANDROID;
    }

    /** A client platform and the number it is sent as. */
    public enum PlatformType {
        ANDROID(1);

        private final int value;

        PlatformType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static SharedPreferences getPreferences() {
        android.content.Context context = com.netease.nimlib.SdkContext.getContext();
        return context == null ? null : context.getSharedPreferences("nim_sdk_preferences", android.content.Context.MODE_PRIVATE);
    }

    public static long getRecordTime(long value) {
        return recordTimeSet ? recordTime : value;
    }

    public static long getStoredTime() {
        return storedTime;
    }

    /** The sub process's records as last saved (a copy; empty until the first save). */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> List<T> getSubRecords() {
        synchronized (SUB_RECORDS) {
            return new ArrayList<>((List<T>) (List<?>) SUB_RECORDS);
        }
    }

    public static JSONArray getSubRecordsJson() {
        JSONArray array = new JSONArray();
        synchronized (SUB_RECORDS) {
            for (Serializable record : SUB_RECORDS) {
                array.put(String.valueOf(record));
            }
        }
        return array;
    }

    public static long getSyncTime(long value) {
        return syncTimeSet ? syncTime : value;
    }

    public static boolean isConfigReady() {
        return false;
    }

    public static boolean isFlagEnabled() {
        return false;
    }

    public static boolean isImIntervalEnabled() {
        return false;
    }

    /** Replaces the saved main-process records with the queue's. */
    public static void saveMainRecords(Collection<? extends Serializable> queue) {
        synchronized (MAIN_RECORDS) {
            MAIN_RECORDS.clear();
            MAIN_RECORDS.addAll(queue);
        }
    }

    /** Replaces the saved sub-process records with the queue's. */
    public static void saveSubRecords(Collection<? extends Serializable> queue) {
        synchronized (SUB_RECORDS) {
            SUB_RECORDS.clear();
            SUB_RECORDS.addAll(queue);
        }
    }

    public static void setLastSyncTime(long longValue) {
        lastSyncTime = longValue;
    }

    public static void setLinkNextEnabledFlag(boolean enabled) {
        linkNextEnabledFlag = enabled;
    }

    public static void setQuickLinkEnabled(boolean enabled) {
        quickLinkEnabled = enabled;
    }

    public static void setRecordTime(long time) {
        recordTime = time;
        recordTimeSet = true;
    }

    public static void setStoredTime(long time) {
        storedTime = time;
    }

    public static void setSyncTime(long time) {
        syncTime = time;
        syncTimeSet = true;
    }
}
