// Stand-in for com.netease.nimlib.biz.e.g.MsgRoamNotify of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.g;

import com.netease.nimlib.push.packet.body.PushPacket;
import java.util.List;

public class MsgRoamNotify extends com.netease.nimlib.biz.e.BizPacket {


    public List<PushPacket> getRecords() {
        return null;
    }

    public long getTimeTag() {
        return 0;
    }
}
