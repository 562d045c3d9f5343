// Stand-in for the NIM IM SDK's ChatRoomMessage (not served by any registry): a message in a chat
// room. com.netease.nimlib.chatroom.model.ChatRoomMessageImpl holds it.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatRoomMessage extends IMMessage {
    ChatRoomMessageExtension getChatRoomMessageExtension();

    CustomChatRoomMessageConfig getChatRoomConfig();

    void setChatRoomConfig(CustomChatRoomMessageConfig config);
}
