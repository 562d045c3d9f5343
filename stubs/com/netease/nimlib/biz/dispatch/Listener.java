// Stand-in for com.netease.nimlib.biz.dispatch.Listener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.e.BizPacket;

public class Listener {

    public void afterHandle(BizPacket response) {
    }

    public void beforeHandle(BizPacket response) {
    }
}
