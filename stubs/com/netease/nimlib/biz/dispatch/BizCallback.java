// Stand-in for com.netease.nimlib.biz.dispatch.BizCallback of the NetEase NIM IM SDK (not served by any registry):
// the dispatcher's Listener as the push manager writes it. After a response is handled, a packet
// that acceptPacket lets through is reported by reportPacket.
package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.e.BizPacket;

public class BizCallback extends Listener {

    public BizCallback() {
    }

    public boolean reportPacket(BizPacket packet) {
        return false;
    }

    public boolean acceptPacket(BizPacket packet) {
        return false;
    }

    @Override
    public void afterHandle(BizPacket response) {
        if (acceptPacket(response)) {
            reportPacket(response);
        }
    }
}
