// Stand-in for com.netease.nimlib.chatroom.response.ChatRoomInfoResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.response;

import com.netease.nimlib.push.packet.model.PushPacket;

public class ChatRoomInfoResponse extends com.netease.nimlib.biz.response.BizPacket {

    public PushPacket getInfo() {
        return null;
    }
}
