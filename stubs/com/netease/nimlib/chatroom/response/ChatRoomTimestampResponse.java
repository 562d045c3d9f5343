// Stand-in for com.netease.nimlib.chatroom.response.ChatRoomTimestampResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.response;

public class ChatRoomTimestampResponse extends com.netease.nimlib.biz.response.BizPacket {


    public boolean isSuccess() {
        return false;
    }
}
