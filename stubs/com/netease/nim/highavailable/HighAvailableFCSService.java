// draft: generated from the call sites
// Stand-in for com.netease.nim.highavailable.HighAvailableFCSService of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableDownloadAuthType;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;

public class HighAvailableFCSService {
    private HAvailableDownloadAuthType authType;


    public long download(String downloadURL, String filePath, int value, HAvailableFCSDownloadType localDownloadType, int thumbnailSizeWidth, int thumbnailSizeHeight, FCSDownloadCallback fCSDownloadCallback) {
        return 0;
    }

    public void setAppInfo(String appKey, Object appSecret) {
    }

    public void setAuthType(HAvailableDownloadAuthType authType) {
        this.authType = authType;
    }

    public void setUA(String first, String second) {
    }

    public void stopDownload(long downLoadTaskId) {
    }

    public void stopUpload(Object id) {
    }

    public long upload(String url, String path, String originFileDirPath, int clientExpireTime, String tag, boolean check, FCSUploadCallback callback) {
        return 0;
    }
}
