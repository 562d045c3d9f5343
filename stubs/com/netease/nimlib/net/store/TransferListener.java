// Stand-in for com.netease.nimlib.net.store.TransferListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.store;

public interface TransferListener {

    void onProgress(Object tag, long count, long total);

    void onSuccess(Object tag, String url);

    void onFailure(Object tag, int code, String message);

    void onCancel(Object tag);
}
