// Stand-in for com.netease.nimlib.net.download.core.DownloadCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.download.core;

public interface DownloadCallback {

    void onStart(String key);

    void onOK(String key);

    void onFail(String key, String message);

    void onExpire(String key, String url);

    void onGetLength(String key, long length);

    void onProgress(String key, long progress);
}
