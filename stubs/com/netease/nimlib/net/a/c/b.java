// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.a.c.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.a.c;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

public class b {

    public static boolean a(String url) {
        return false;
    }

    public static boolean a(HttpURLConnection a_3) {
        return false;
    }

    public static String a(InputStream inputStream) {
        return null;
    }

    public static HttpURLConnection a(String url, String string) {
        return null;
    }

    public static void a(HttpURLConnection a_3, String uploadIp) {
    }

    public static void a(HttpURLConnection a_3, int length) {
    }

    public static void a(HttpURLConnection a_3, byte[] data) {
    }

    public static void a(HttpURLConnection b_3, Map<String, String> headers) {
    }

    public static void a(HttpURLConnection a_3, String string, String uploadIp) {
    }

    public static void a(HttpURLConnection a_3, Object object, Object object2, String uploadIp) {
    }

    public static void b(InputStream inputStream) {
    }
}
