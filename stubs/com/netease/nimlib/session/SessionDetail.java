// Stand-in for com.netease.nimlib.session.SessionDetail of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class SessionDetail {

    private final Object ext;
    private final long updateTime;

    public SessionDetail(Object account, Object ext, long timestamp, long timestamp3) {
        this.ext = ext;
        this.updateTime = timestamp3;
    }

    public String getExt() {
        return ext == null ? null : String.valueOf(ext);
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
