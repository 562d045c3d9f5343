// Stand-in for com.netease.nimlib.net.upload.model.UploadStatus2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.upload.model;

public class UploadStatus2 {

    public int getCode() {
        return 0;
    }

    public String getMessage() {
        return null;
    }

    public Object getPayload() {
        return null;
    }
}
