/*
 * Turns a chat-room status notify into a tags update event for its room and posts it on
 * RoomEventBus. Other packet classes, and packets whose request info has no room id, are dropped
 * silently.
 */
package com.netease.nimlib.chatroom.handler;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.RoomEventBus;
import com.netease.nimlib.chatroom.response.ChatRoomStatusNotifyResponse;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTagsUpdateEventImpl;

/**
 * 聊天室标签变更通知
 */
public class RoomTagsUpdateHandler extends RoomBaseHandler {

    @Override
    public void handle(BizPacket response) {
        if (!(response instanceof ChatRoomStatusNotifyResponse)) {
            return;
        }
        String roomId = response.getRequestInfo().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        ChatRoomStatusNotifyResponse resp = (ChatRoomStatusNotifyResponse) response;
        PushPacket result = resp.getStatus();
        // The event pairs the request's room id with the raw status packet, unparsed.
        RoomEventBus.notifyTagsUpdate(new ChatRoomTagsUpdateEventImpl(roomId, result));
    }
}
