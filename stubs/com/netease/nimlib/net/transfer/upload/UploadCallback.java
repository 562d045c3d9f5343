// Stand-in for com.netease.nimlib.net.transfer.upload.UploadCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// What an upload reports back, each call with the key (tag) the upload was started with.
package com.netease.nimlib.net.transfer.upload;

public class UploadCallback<T> {

    public UploadCallback() {
    }

    public void onSuccess(T key, String result) {
    }

    public void onFailure(T key, int code, String reason) {
    }

    public void onCancel(T key) {
    }

    public void onProgress(T key, long current, long total) {
    }

    public void onCanceled(Object tag) {
    }
}
