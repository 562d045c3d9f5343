/*
 * Applies a listener update from a successful sync-data reply. Type 1 replaces the registry with
 * the reply's tags, type 2 registers them and type 3 unregisters them. A failed reply or any other
 * type value leaves the ListenerRegistry untouched.
 */
package com.netease.nimlib.push.protocol.handler;

import com.netease.nimlib.biz.dispatch.BizHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.push.ListenerRegistry;
import com.netease.nimlib.push.response.SyncDataResponse;

public class PushListHandler extends BizHandler {

    @Override
    public void handle(BizPacket bizPacket) {
        if (!bizPacket.isStatusOk()) {
            return;
        }
        SyncDataResponse response = (SyncDataResponse) bizPacket;
        byte syncType = response.getSyncType();
        switch (syncType) {
            case 1:
                ListenerRegistry.setListeners(response.getTags());
                break;
            case 2:
                ListenerRegistry.registerListeners(response.getTags());
                break;
            case 3:
                ListenerRegistry.unregisterListeners(response.getTags());
                break;
        }
    }
}
