/*
 * Casts each packet to ChatRoomStatusResponse and passes it to RoomSessionManager.onRoomResponse;
 * the registry binds only that class to this handler.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.RoomSessionManager;
import com.netease.nimlib.chatroom.response.ChatRoomStatusResponse;

public class RoomRequestReplyHandler extends RoomBaseHandler {

    @Override
    public void handle(BizPacket response) {
        ChatRoomStatusResponse notify = (ChatRoomStatusResponse) response;

        RoomSessionManager.getInstance().onRoomResponse(notify);
    }
}
