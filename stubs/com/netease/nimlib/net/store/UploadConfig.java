// Stand-in for com.netease.nimlib.net.store.UploadConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// No NetEase NOS is reachable here: a message's file keeps its local path as its url (as the IM
// stand-in's sent files do), and an SDK log upload (NetEase's log service) fails.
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

    /** Uploads a message's file: done at once, its url being its local path. */
    public void upload(String sessionId, FileAttachment fileAttachment, Transaction callback, UploadCallback<Transaction> uploadCallback) {
        if (uploadCallback != null) {
            uploadCallback.onSuccess(callback, fileAttachment.getPath());
        }
    }

    /** Uploads a file to a NOS scene (the SDK's log upload): there is no NOS here, so it fails. */
    public void upload(String bucket, Object token, String path, String mimeType, Object tag, String key, String scene, boolean compress, UploadCallback uploadCallback) {
        if (uploadCallback != null) {
            uploadCallback.onFailure(tag, 415, "no NOS service here");
        }
    }
}
