// Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomTagsUpdateEventImpl of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the tags-update event of a room: the room id and the unparsed status packet that carries the new tags.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.push.packet.model.PushPacket;

public class ChatRoomTagsUpdateEventImpl extends ChatRoomTagsUpdateEvent {
    private final String roomId;
    private final PushPacket status;

    public ChatRoomTagsUpdateEventImpl(String roomId, PushPacket result) {
        this.roomId = roomId;
        this.status = result;
    }

    public String getRoomId() {
        return roomId;
    }

    public PushPacket getStatus() {
        return status;
    }
}
