// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.SdkPreferences of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import android.content.SharedPreferences;
import java.io.Serializable;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.json.JSONArray;

public class SdkPreferences {

    public static long getLastSyncTime() {
        return 0;
    }

    public static Object getMainRecords() {
        return null;
    }

    public static JSONArray getMainRecordsJson() {
        return null;
    }

    public static Object getPlatformType() {
        return null;
    }

    public static SharedPreferences getPreferences() {
        return null;
    }

    public static long getRecordTime(long value) {
        return 0;
    }

    public static long getStoredTime() {
        return 0;
    }

    public static Object getSubRecords() {
        return null;
    }

    public static JSONArray getSubRecordsJson() {
        return null;
    }

    public static long getSyncTime(long value) {
        return 0;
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

    public static void saveMainRecords(ConcurrentLinkedQueue<Serializable> queue) {
    }

    public static void saveSubRecords(ConcurrentLinkedQueue<Serializable> queue) {
    }

    public static void setLastSyncTime(long longValue) {
    }

    public static void setLinkNextEnabledFlag(boolean enabled) {
    }

    public static void setQuickLinkEnabled(boolean enabled) {
    }

    public static void setRecordTime(long time) {
    }

    public static void setStoredTime(long time) {
    }

    public static void setSyncTime(long time) {
    }
}
