// Stand-in for com.netease.nimlib.net.transfer.download.DownloadListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.transfer.download;

import com.netease.nimlib.biz.fcs.DownloadTask;

public class DownloadListener {

    public void onFail(DownloadTask task, String string) {
    }

    public void onGetLength(DownloadTask task, long fileSize) {
    }

    public void onOK(DownloadTask task) {
    }

    public void onProgress(DownloadTask task, long downloadSize) {
    }

    public void onStart(DownloadTask task) {
    }
}
