// Stand-in for com.netease.nimlib.chatroom.response.ChatRoomStatusNotifyResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.response;

import com.netease.nimlib.push.packet.model.PushPacket;

public class ChatRoomStatusNotifyResponse extends com.netease.nimlib.biz.response.BizPacket {

    public PushPacket getStatus() {
        return null;
    }
}
