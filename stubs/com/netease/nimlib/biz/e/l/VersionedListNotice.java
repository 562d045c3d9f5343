// Stand-in for com.netease.nimlib.biz.e.l.VersionedListNotice of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.push.packet.property.PushPacket;
import java.util.List;

public class VersionedListNotice extends com.netease.nimlib.biz.response.BizPacket {

    public Object getCount() {
        return null;
    }

    public PushPacket getHead() {
        return null;
    }

    public List<PushPacket> getItems() {
        return null;
    }

    public Object getVersion() {
        return null;
    }
}
