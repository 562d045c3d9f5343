/*
 * Chat-room response handlers extend this base; it finds the pending request for an incoming
 * packet by asking the RoomSessionManager singleton to match the packet.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.RoomSessionManager;

/**
 * Dispatcher Handler基类
 */
public abstract class RoomBaseHandler extends ResponseHandler {

    @Override
    public BaseRequest createRequest(BizPacket packet) {
        return RoomSessionManager.getInstance().dispatchPacket(packet);
    }
}
