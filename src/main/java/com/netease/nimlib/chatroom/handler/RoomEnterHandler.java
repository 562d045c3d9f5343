/*
 * Passes each login response to RoomSessionManager.onLogin; the cast relies on the registry
 * binding only LoginResponse to this handler.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.RoomSessionManager;
import com.netease.nimlib.chatroom.response.LoginResponse;

/**
 * 登入聊天室结果处理
 */
public class RoomEnterHandler extends RoomBaseHandler {
    @Override
    public void handle(BizPacket response) {
        RoomSessionManager.getInstance().onLogin((LoginResponse) response);
    }
}
