// draft: generated from the call sites
// Stand-in for com.netease.nimlib.log.c.b.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log.c.b;

import org.json.JSONException;

public class a {

    public static void N(String string) {
    }

    public static void P(Object object) {
    }

    public static void c(String n_10, String string) {
    }

    public static void d(String n_10, String string) {
    }

    public static void e(String n_10, String message) {
    }

    public static void e(String n_10, String string, Exception ex) {
    }

    public static void e(String n_10, String message, Throwable t) {
    }

    public static void e(String tag, String string, JSONException e) {
    }

    public static void f(String n_10, String string) {
    }
}
