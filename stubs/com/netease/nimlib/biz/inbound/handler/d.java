// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.inbound.handler.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.inbound.handler;

import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

public class d {

    public static Object T(com.netease.nimlib.biz.inbound.handler.d d, MsgDeleteSelfOption msgDeleteSelfOption) {
        return null;
    }
}
