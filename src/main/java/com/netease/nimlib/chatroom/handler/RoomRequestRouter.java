/*
 * Primary-ack router for the chat room: BaseRouter's routing is kept, and only the pending-request
 * lookup goes to RoomSessionManager.dispatchPacket.
 */
package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.handler.router.BaseRouter;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.RoomSessionManager;

public class RoomRequestRouter extends BaseRouter {
    @Override
    public BaseRequest createRequest(BizPacket packet) {
        return RoomSessionManager.getInstance().dispatchPacket(packet);
    }
}
