// Stand-in for com.netease.nimlib.net.nos.upload.ResponseCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.nos.upload;

public class ResponseCallback<T> {

    public ResponseCallback() {
    }

    public void onProgress(Object payload, long uploadedSize, long totalSize) {
    }

    public void onSuccess(Object payload, String responseMsg) {
    }

    public void onFailure(Object payload, int code, String responseMsg) {
    }

    public void onCancel(Object payload) {
    }
}
