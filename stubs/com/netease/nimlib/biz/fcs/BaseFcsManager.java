// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.fcs.BaseFcsManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.fcs;

import com.netease.nim.highavailable.FCSUploadCallback;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;
import com.netease.nimlib.net.nos.upload.ResponseCallback;
import com.netease.nimlib.net.nos.upload.task.UploadHandle;

public class BaseFcsManager {

    public BaseFcsManager() {
    }

    public void refreshConfig() {
    }

    /** The base has no FCS service behind it: initialising answers false. */
    public void initAsync(com.netease.nimlib.common.Callback<Boolean> callback) {
        if (callback != null) {
            callback.onCallback(false);
        }
    }

    public HAvailableFCSUploadPluginTag getUploadPluginTag() {
        return null;
    }

    public boolean isInit() {
        return false;
    }

    public void upload(String url, String path, String originFileDirPath, int clientExpireTime, String tag, boolean check, FCSUploadCallback callback, UploadTask task) {
    }

    public void startDownload(HAvailableFCSDownloadType localDownloadType, int thumbnailSizeWidth, int thumbnailSizeHeight, DownloadTask task) {
    }

    public void cancelDownload(DownloadTask task) {
    }

    public void cancelAllDownloads() {
    }

    public void cancelUpload(UploadTask task) {
    }

    public boolean isAvailable() {
        return false;
    }

    public UploadHandle upload(String filePath, String fileType, String sceneKey, String md5, Object tag, boolean isForceUpload, ResponseCallback<Object> wrappedCallback) {
        return null;
    }
}
