// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.download.core.DownloadListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.download.core;

public interface DownloadListener {

    void onStart(Object task);

    void onOK(Object task);

    void onProgress(Object task, long progress);

    void onCancel(Object task);

    void onGetLength(Object task, long length);

    void onFail(Object task, String message);

    void onExpire(Object task, String message);
}
