// Stand-in for com.netease.nimlib.report.j of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The SDK's NOS upload reporter. Plain: nothing is reported.
package com.netease.nimlib.report;

public class j {
    private static final j INSTANCE = new j();

    public static j a() {
        return INSTANCE;
    }

    /** Marks the start of a block upload (plain). */
    public void b(String key) {
    }

    /** Reports a failed block upload (plain). */
    public void a(String key, String url, int httpResponseCode) {
    }
}
