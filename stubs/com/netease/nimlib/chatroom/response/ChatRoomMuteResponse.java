// Stand-in for com.netease.nimlib.chatroom.response.ChatRoomMuteResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.response;

public class ChatRoomMuteResponse extends com.netease.nimlib.biz.response.BizPacket {

    // The member packets of the page the reply carries.
    public java.util.List<com.netease.nimlib.push.packet.model.PushPacket> getMute() {
        return null;
    }
}
