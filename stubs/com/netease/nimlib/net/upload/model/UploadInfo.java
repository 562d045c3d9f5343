// Stand-in for com.netease.nimlib.net.upload.model.UploadInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.upload.model;

public class UploadInfo {
    private String mimeType;


    private final String bucket;
    private final String endpoint;
    private final Object token;

    public UploadInfo(String bucket, String endpoint, String jobId, String md5, Object object) {
        this.bucket = bucket;
        this.endpoint = endpoint;
        this.token = object;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getToken() {
        return token == null ? null : String.valueOf(token);
    }

    public void setMimeType(String fileType) {
        this.mimeType = fileType;
    }
}
