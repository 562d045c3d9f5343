/*
 * Secondary-ack router for the chat room: BaseRouterSecondary's routing is kept, and the pending
 * request is found through RoomSessionManager.dispatchPacket.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.handler.router.BaseRouterSecondary;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.RoomSessionManager;

public class RoomRequestRouterSecondary extends BaseRouterSecondary {
    @Override
    public BaseRequest createRequest(BizPacket packet) {
        return RoomSessionManager.getInstance().dispatchPacket(packet);
    }
}
