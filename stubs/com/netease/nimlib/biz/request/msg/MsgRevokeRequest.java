// Stand-in for com.netease.nimlib.biz.request.msg.MsgRevokeRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.session.IMMessageImpl;

public class MsgRevokeRequest {

    public IMMessageImpl getMessage() {
        return null;
    }
}
