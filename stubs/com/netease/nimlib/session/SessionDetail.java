// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.SessionDetail of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class SessionDetail {

    public SessionDetail(Object account, Object ext, long timestamp, long timestamp3) {
    }

    public String getExt() {
        return null;
    }

    public long getUpdateTime() {
        return 0;
    }
}
