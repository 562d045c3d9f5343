// Stand-in for com.netease.nimlib.biz.fcs.UploadTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.fcs;

public class UploadTask {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long uploadID) {
        this.id = uploadID;
    }
}
