/*
 * On a successful exit response, reports the room named in the request info as closed to
 * RoomSessionManager; failed responses do nothing.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.RoomSessionManager;

/**
 * 退出聊天室的响应
 */
public class RoomExitHandler extends RoomBaseHandler {

    @Override
    public void handle(BizPacket response) {
        if (response.isSuccess()) {
            String roomId = response.getRequestInfo().getRoomId();
            RoomSessionManager.getInstance().onRoomClosed(roomId);
        }
    }
}
