// Stand-in for com.netease.nimlib.biz.handler.BaseHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.handler;

import com.netease.nimlib.biz.e.BizPacket;

public class BaseHandler {

    public BaseHandler() {
    }

    public void onResponse(BizPacket responsePacket) {
    }
}
