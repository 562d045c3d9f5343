// Stand-in for com.netease.nimlib.net.transfer.store.UploadConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the connect and read timeouts of upload connections.
package com.netease.nimlib.net.transfer.store;

public class UploadConfig {
    private static final UploadConfig INSTANCE = new UploadConfig();

    private int connectTimeout = 30 * 1000;
    private int readTimeout = 30 * 1000;

    public static UploadConfig getUploadConfig() {
        return INSTANCE;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }
}
