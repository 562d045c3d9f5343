// Stand-in for com.netease.nimlib.net.http.upload.model.UploadToken of the NetEase NIM IM SDK (not served by any registry):
// the token of an upload to NetEase's storage (object, bucket and access token), with the members that the project calls.
package com.netease.nimlib.net.http.upload.model;

public class UploadToken {

    private String objectName;
    private String accessToken;
    private String bucketName;

    public UploadToken() {
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
