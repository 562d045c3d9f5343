// Stand-in for com.netease.nimlib.SdkTimer of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The SDK's request timeout: 30 s, the same as its upload connect/read timeouts (net.upload.config.UploadConfig);
// SdkContext.getTimeoutConfig() hands it out as the default timeout.
package com.netease.nimlib;

public class SdkTimer {
    private static SdkTimer instance;

    private static final int TIMEOUT_MILLIS = 30 * 1000;

    public static com.netease.nimlib.SdkTimer getInstance() {
        if (instance == null) {
            instance = new SdkTimer();
        }
        return instance;
    }

    public int getTimeoutMillis() {
        return TIMEOUT_MILLIS;
    }

    public long getDefaultTimeout() {
        return TIMEOUT_MILLIS;
    }
}
