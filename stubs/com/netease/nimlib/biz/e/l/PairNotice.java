// Stand-in for com.netease.nimlib.biz.e.l.PairNotice of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.push.packet.property.PushPacket;

public class PairNotice extends com.netease.nimlib.biz.response.BizPacket {

    public PushPacket getFirst() {
        return null;
    }

    public PushPacket getSecond() {
        return null;
    }
}
