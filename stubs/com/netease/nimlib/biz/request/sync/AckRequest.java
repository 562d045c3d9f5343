// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.request.sync.AckRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.sync;

import com.netease.nimlib.push.packet.Packet;

public class AckRequest {

    public AckRequest() {
    }

    public void setPayload(Packet packet) {
    }

    public void setTimestamp(long timestamp) {
    }
}
