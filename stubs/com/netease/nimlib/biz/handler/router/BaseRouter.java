// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.handler.router.BaseRouter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.handler.router;

import com.netease.nimlib.biz.response.BizPacket;

public class BaseRouter {

    public BaseRouter() {
    }

    public Object createRequest(BizPacket packet) {
        return null;
    }
}
