// Part of the NIM IM SDK stand-in (no registry serves the SDK): ChatRoomServiceObserver of one
// device.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

final class LocalChatRoomServiceObserver implements ChatRoomServiceObserver {
    private final LocalClient client;

    LocalChatRoomServiceObserver(LocalClient client) {
        this.client = client;
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        client.observe(LocalClient.ROOM_RECEIVE, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register) {
        client.observe(LocalClient.ROOM_MSG_STATUS, observer, register);
    }

    @Override
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        client.observe(LocalClient.ROOM_STATUS, observer, register);
    }

    @Override
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        client.observe(LocalClient.ROOM_KICKOUT, observer, register);
    }
}
