// Stand-in for com.netease.nimlib.net.download.core.DownloadListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.download.core;
// The task type is a parameter, so the stand-in does not name the project's DownloadTask (BackgroundDownloadListener fills it in).

public interface DownloadListener<T> {

    void onStart(T task);

    void onOK(T task);

    void onProgress(T task, long progress);

    void onCancel(T task);

    void onGetLength(T task, long length);

    void onFail(T task, String message);

    void onExpire(T task, String message);
}
