// Stand-in for com.netease.nimlib.chatroom.request.ChatRoomExitRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.request;

public class ChatRoomExitRequest {

    public ChatRoomExitRequest() {
    }
}
