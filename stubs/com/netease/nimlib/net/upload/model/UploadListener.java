// Stand-in for com.netease.nimlib.net.upload.model.UploadListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.upload.model;

public interface UploadListener {

    void onProgress(Object payload, long current, long total);

    void onResult(UploadStatus2 status);

    void onComplete(UploadStatus2 status);

    void onError(UploadStatus2 status);

    void onFailure(Object payload, String code, String token);
}
