// Stand-in for com.netease.nimlib.biz.e.k.ItemListPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.push.packet.model.PushPacket;
import java.util.List;

public class ItemListPacket extends com.netease.nimlib.biz.e.BizPacket {

    public List<PushPacket> getItems() {
        return null;
    }
}
