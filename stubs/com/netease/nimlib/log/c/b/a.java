// Stand-in for com.netease.nimlib.log.c.b.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the SDK's tagged log, written to the Android log (c info, d debug, e error, f warning; N and P under the SDK's own tag).
package com.netease.nimlib.log.c.b;

import android.util.Log;

import org.json.JSONException;

public class a {

    private static final String TAG = "NIM";

    public static void N(String string) {
        Log.i(TAG, String.valueOf(string));
    }

    public static void P(Object object) {
        Log.d(TAG, String.valueOf(object));
    }

    public static void c(String n_10, String string) {
        Log.i(n_10, String.valueOf(string));
    }

    public static void d(String n_10, String string) {
        Log.d(n_10, String.valueOf(string));
    }

    public static void e(String n_10, String message) {
        Log.e(n_10, String.valueOf(message));
    }

    public static void e(String n_10, String string, Exception ex) {
        Log.e(n_10, String.valueOf(string), ex);
    }

    public static void e(String n_10, String message, Throwable t) {
        Log.e(n_10, String.valueOf(message), t);
    }

    public static void e(String tag, String string, JSONException e) {
        Log.e(tag, String.valueOf(string), e);
    }

    public static void f(String n_10, String string) {
        Log.w(n_10, String.valueOf(string));
    }
}
