// Stand-in for the NIM IM SDK's ChatRoomServiceObserver (not served by any registry): observers of
// room messages, of a room's link state and of being put out of a room.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

public interface ChatRoomServiceObserver {
    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);

    void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register);

    void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register);

    void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register);
}
