// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.upload.model.UploadInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.upload.model;

public class UploadInfo {
    private String mimeType;


    public UploadInfo(String bucket, String endpoint, String jobId, String md5, Object object) {
    }

    public String getBucket() {
        return null;
    }

    public String getEndpoint() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public void setMimeType(String fileType) {
        this.mimeType = fileType;
    }
}
