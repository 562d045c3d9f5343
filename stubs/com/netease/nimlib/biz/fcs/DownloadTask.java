// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.fcs.DownloadTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.fcs;

import com.netease.nimlib.net.transfer.download.DownloadListener;

public class DownloadTask {
    private long length;

    private long id;

    public String getFilePath() {
        return null;
    }

    public long getId() {
        return id;
    }

    public long getLength() {
        return length;
    }

    public DownloadListener getListener() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public boolean isCancelled() {
        return false;
    }

    public void release() {
    }

    public void setId(long downloadTaskId) {
        this.id = downloadTaskId;
    }

    public void setLength(long fileSize) {
        this.length = fileSize;
    }
}
