// Stand-in for com.netease.nimlib.chatroom.response.ChatRoomPairResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.response;

public class ChatRoomPairResponse extends com.netease.nimlib.biz.response.BizPacket {

    public String getFirst() {
        return null;
    }

    public String getSecond() {
        return null;
    }
}
