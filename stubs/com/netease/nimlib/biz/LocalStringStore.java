// Stand-in for com.netease.nimlib.biz.LocalStringStore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.SdkContext;

// Strings the SDK keeps on the device, in its own SharedPreferences file.
public class LocalStringStore {

    private static final String STORE = "nim_local_strings";

    public static String getString(String string, String string1) {
        Context context = SdkContext.getContext();
        if (context == null) {
            return string1;
        }
        SharedPreferences sp = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        return sp.getString(string, string1);
    }
}
