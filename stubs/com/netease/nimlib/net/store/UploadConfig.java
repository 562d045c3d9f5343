// Stand-in for com.netease.nimlib.net.store.UploadConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.store;

import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.transaction.Transaction;

public class UploadConfig {
    private static UploadConfig instance;

    public static com.netease.nimlib.net.store.UploadConfig getInstance() {
        if (instance == null) {
            instance = new UploadConfig();
        }
        return instance;
    }

    public void upload(String sessionId, FileAttachment fileAttachment, Transaction callback, UploadCallback uploadCallback) {
    }
}
