// Stand-in for com.netease.nim.highavailable.FCSDownloadCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import java.util.HashMap;

public class FCSDownloadCallback {

    public FCSDownloadCallback() {
    }

    public void onDownloadProgress(long downloadSize, long fileSize) {
    }

    public void onDownloadResult(HAvailableFCSErrorCode resultCode, int httpCode, String resultFilePath, HashMap<String, String> header) {
    }

    public void onDownloadSpeed(long speed) {
    }
}
