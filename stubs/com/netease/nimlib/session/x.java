// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.x of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

public class x extends com.netease.nimlib.sdk.msg.model.SessionAckInfo {

    public x(SessionTypeEnum sessionType, String key, Object value) {
    }

    public static SessionAckInfo a(c_2 request) {
        return null;
    }
}
