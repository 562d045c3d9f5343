// Stand-in for com.netease.nimlib.session.StickTopSession of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class StickTopSession {

    public Object getExt() {
        return null;
    }

    public Object getSessionId() {
        return null;
    }

    public Object getSessionType() {
        return null;
    }

    public long getUpdateTime() {
        return 0;
    }
}
