package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.RoomSessionManager;

/**
 * 聊天室断开连接通知
 */
public class RoomDisconnectHandler extends RoomBaseHandler {
    /**
     * Reports a server-side disconnect for the room; false is passed for every disconnect that
     * arrives here.
     */
    @Override
    public void handle(BizPacket response) {
        String roomId = response.getRequestInfo().getRoomId();
        RoomSessionManager.getInstance().onDisconnect(roomId, false);
    }
}
