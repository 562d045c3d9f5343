// Stand-in for com.netease.nimlib.biz.PersistentStore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.SdkContext;

// Values kept across runs: each store is a SharedPreferences file of that name.
public class PersistentStore {

    private static SharedPreferences prefs(String storeName) {
        Context context = SdkContext.getContext();
        return context == null ? null : context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
    }

    public static long getLong(String storeName, String string, long longValue) {
        SharedPreferences sp = prefs(storeName);
        return sp == null ? longValue : sp.getLong(string, longValue);
    }

    // True when the value was written.
    public static boolean putLong(String string, String string1, long retryTtl) {
        SharedPreferences sp = prefs(string);
        return sp != null && sp.edit().putLong(string1, retryTtl).commit();
    }
}
