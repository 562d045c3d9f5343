// Stand-in for com.netease.nimlib.push.protocol.request.SyncRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.protocol.request;

import com.netease.nimlib.push.packet.body.PushPacket;

public class SyncRequest {
    private PushPacket syncPacket;


    public SyncRequest() {
    }

    public void setSyncPacket(PushPacket syncPacket) {
        this.syncPacket = syncPacket;
    }
}
