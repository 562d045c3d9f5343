/*
 * Reports each sync response's outcome as a single flag, whether the packet's status is OK, passed
 * to EventNotifier.notifySyncResult.
 */
package com.netease.nimlib.biz.sync;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.event2.EventNotifier;

public class SyncLogHandler extends ResponseHandler {
    @Override
    public void handle(BizPacket packet) {
        EventNotifier.notifySyncResult(packet.isStatusOk());
    }
}
