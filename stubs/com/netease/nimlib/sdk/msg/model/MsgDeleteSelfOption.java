// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MsgDeleteSelfOption {

    public MsgDeleteSelfOption(Object payload) {
    }

    public String getDeleteMsgClientId() {
        return null;
    }

    public long getDeleteMsgCreateTime() {
        return 0;
    }

    public String getDeleteMsgServerId() {
        return null;
    }

    public String getFrom() {
        return null;
    }

    public String getSessionId() {
        return null;
    }

    public long getTime() {
        return 0;
    }

    public SessionTypeEnum getType() {
        return null;
    }
}
