// Stand-in for com.netease.nimlib.biz.e.k.SingleItemResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.push.packet.body.PushPacket;

public class SingleItemResult extends com.netease.nimlib.biz.e.BizPacket {

    public PushPacket getItem() {
        return null;
    }
}
