// draft: generated from the call sites
// Stand-in for com.netease.nimlib.SdkTimer of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

public class SdkTimer {
    private static SdkTimer instance;

    public static com.netease.nimlib.SdkTimer getInstance() {
        if (instance == null) {
            instance = new SdkTimer();
        }
        return instance;
    }

    public int getTimeoutMillis() {
        return 0;
    }
}
