// Stand-in for com.netease.nimlib.net.transfer.upload.UploadCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.transfer.upload;

import com.netease.nimlib.transaction.Transaction;

public class UploadCallback<T> {

    public UploadCallback() {
    }

    public void onSuccess(Transaction key, String result) {
    }

    public void onFailure(Transaction key, int code, String reason) {
    }

    public void onCancel(Transaction key) {
    }

    public void onProgress(Transaction key, long current, long total) {
    }

    public void onCanceled(Object tag) {
    }
}
