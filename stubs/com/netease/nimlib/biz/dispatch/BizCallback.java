// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.dispatch.BizCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.packet.BizPacket;

public class BizCallback {

    public BizCallback() {
    }

    public boolean reportPacket(BizPacket packet) {
        return false;
    }

    public boolean acceptPacket(BizPacket packet) {
        return false;
    }
}
