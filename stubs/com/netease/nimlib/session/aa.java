// Stand-in for com.netease.nimlib.session.aa of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.b.c_2;

public class aa extends com.netease.nimlib.sdk.msg.model.StickTopSessionInfo {

    public aa(c_2 pushPacket) {
    }
}
