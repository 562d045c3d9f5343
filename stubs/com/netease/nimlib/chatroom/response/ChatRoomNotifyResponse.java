// Stand-in for com.netease.nimlib.chatroom.response.ChatRoomNotifyResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.response;

public class ChatRoomNotifyResponse extends com.netease.nimlib.biz.response.BizPacket {

    /** The notice that the room pushed. */
    public com.netease.nimlib.push.packet.model.PushPacket notice;

    public com.netease.nimlib.push.packet.model.PushPacket getNotice() {
        return notice;
    }
}
