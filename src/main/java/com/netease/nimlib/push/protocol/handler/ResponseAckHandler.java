/*
 * Passes a StatusResponse's flags, seq, name and count straight to PushManager.onKickOut; the cast
 * requires that only StatusResponse packets reach this handler.
 */
package com.netease.nimlib.push.protocol.handler;

import com.netease.nimlib.biz.dispatch.BizHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.status.StatusResponse;
import com.netease.nimlib.push.PushManager;

public class ResponseAckHandler extends BizHandler {
    @Override
    public void handle(BizPacket bizPacket) {
        StatusResponse statusResponse = (StatusResponse) bizPacket;
        PushManager.getInstance().onKickOut(statusResponse.getFlags(), statusResponse.getSeq(), statusResponse.getName(), statusResponse.getCount());
    }
}
