// Stand-in for com.netease.nimlib.biz.e.l.ItemListNoticeB of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.push.packet.property.PushPacket;
import java.util.List;

public class ItemListNoticeB extends com.netease.nimlib.biz.response.BizPacket {

    public List<PushPacket> getItems() {
        return null;
    }
}
