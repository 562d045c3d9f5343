// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionMsgDeleteOption {

    public static com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption fromProperty(PushPacket item) {
        return null;
    }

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
