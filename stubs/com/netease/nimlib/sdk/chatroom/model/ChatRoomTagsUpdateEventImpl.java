// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomTagsUpdateEventImpl of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.push.packet.marshal.PushPacket;

public class ChatRoomTagsUpdateEventImpl {

    public ChatRoomTagsUpdateEventImpl(String roomId, PushPacket result) {
    }
}
