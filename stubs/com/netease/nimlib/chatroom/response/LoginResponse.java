// Stand-in for com.netease.nimlib.chatroom.response.LoginResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.response;

import com.netease.nimlib.push.packet.data.PushPacket;

public class LoginResponse extends com.netease.nimlib.biz.response.BizPacket {

    public PushPacket getExtraInfo() {
        return null;
    }

    public com.netease.nimlib.push.packet.model.PushPacket getMemberInfo() {
        return null;
    }

    public com.netease.nimlib.push.packet.model.PushPacket getRoomInfo() {
        return null;
    }
}
