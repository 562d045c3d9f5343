package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.RoomSessionManager;

/**
 * 聊天室断开连接通知
 */
public class RoomDisconnectHandler extends RoomBaseHandler {
    /**
     * After a server-side disconnect the room's link connects again.
     */
    @Override
    public void handle(BizPacket response) {
        String roomId = response.getRequestInfo().getRoomId();
        RoomSessionManager.getInstance().connectRoom(roomId);
    }
}
