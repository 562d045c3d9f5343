// Stand-in for com.netease.nimlib.biz.e.k.ArrayItemListResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.push.packet.model.PushPacket;
import java.util.List;

public class ArrayItemListResult extends com.netease.nimlib.biz.e.BizPacket {

    /** The items of the reply; null when the reply carried no list. */
    protected List<PushPacket> items;

    public List<PushPacket> getItems() {
        return items;
    }
}
