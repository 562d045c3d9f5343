// draft: generated from the call sites
// Stand-in for com.netease.nimlib.chatroom.ChatRoomTaskFactory of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom;

public class ChatRoomTaskFactory {

    public static short newTag() {
        return 0;
    }
}
