// Stand-in for com.netease.nimlib.report.e of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

public class e {

    public static void a(String reportTaskId) {
    }

    public static void a(String reportTaskId, Object d) {
    }

    public static void a(String reportTaskId, Object b, String url, int httpCode, String reqHeaderJson, Object object, String string) {
    }
}
