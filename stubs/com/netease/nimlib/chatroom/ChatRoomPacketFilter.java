// draft: generated from the call sites
// Stand-in for com.netease.nimlib.chatroom.ChatRoomPacketFilter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom;

import com.netease.nimlib.push.packet.Packet;

public class ChatRoomPacketFilter {

    public static boolean matches(Packet packet) {
        return false;
    }
}
