// Stand-in for com.netease.nimlib.biz.dispatch.BizHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.e.BizPacket;

public class BizHandler {

    public BizHandler() {
    }

    public void handle(BizPacket packet) {
    }
}
