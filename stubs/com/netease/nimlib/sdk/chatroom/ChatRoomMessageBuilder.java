// Stand-in for the NIM IM SDK's ChatRoomMessageBuilder (not served by any registry): makes the text
// and custom-attachment messages that the app sends into a chat room.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public final class ChatRoomMessageBuilder {
    private ChatRoomMessageBuilder() {
    }

    private static ChatRoomMessageImpl create(String roomId, MsgTypeEnum type) {
        ChatRoomMessageImpl m = new ChatRoomMessageImpl();
        m.setSessionId(roomId);
        m.setMsgType(type);
        m.setTime(System.currentTimeMillis());
        return m;
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessageImpl m = create(roomId, MsgTypeEnum.text);
        m.setContent(text);
        return m;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        ChatRoomMessageImpl m = create(roomId, MsgTypeEnum.custom);
        m.setAttachment(attachment);
        return m;
    }
}
