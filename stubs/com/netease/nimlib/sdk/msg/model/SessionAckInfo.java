// Stand-in for com.netease.nimlib.sdk.msg.model.SessionAckInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionAckInfo {

    public String getSessionId() {
        return null;
    }

    public SessionTypeEnum getSessionType() {
        return null;
    }

    public long getTime() {
        return 0;
    }
}
