// Stand-in for com.netease.nimlib.biz.response.user.SessionUpdateResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.user;

public class SessionUpdateResponse extends com.netease.nimlib.biz.e.BizPacket {

    public Object getTimeTag() {
        return null;
    }

    public boolean isStatusOk() {
        return false;
    }
}
