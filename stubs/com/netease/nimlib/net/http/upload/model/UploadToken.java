// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.http.upload.model.UploadToken of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.http.upload.model;

public class UploadToken {

    public UploadToken() {
    }
}
