// Stand-in for com.netease.nim.highavailable.HighAvailableFCSService of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableDownloadAuthType;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;

public class HighAvailableFCSService {
    private HAvailableDownloadAuthType authType;


    public long download(String downloadURL, String filePath, int value, HAvailableFCSDownloadType localDownloadType, int thumbnailSizeWidth, int thumbnailSizeHeight, FCSDownloadCallback fCSDownloadCallback) {
        // NetEase's file service isn't here: the download fails at once, through the callback.
        if (fCSDownloadCallback != null) {
            fCSDownloadCallback.onDownloadResult(com.netease.nim.highavailable.enums.HAvailableFCSErrorCode.kError, 0, null, null);
        }
        return 0L;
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
        // NetEase's file service isn't here: no upload is started (task id 0).
        return 0L;
    }
}
