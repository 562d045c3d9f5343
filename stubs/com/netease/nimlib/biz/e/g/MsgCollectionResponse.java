// Stand-in for com.netease.nimlib.biz.e.g.MsgCollectionResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.g;

import com.netease.nimlib.push.packet.body.PushPacket;
import java.util.List;

public class MsgCollectionResponse extends com.netease.nimlib.biz.e.BizPacket {

    /** The records' property maps of the reply. */
    protected List<PushPacket> records = new java.util.ArrayList<>();

    public List<PushPacket> getRecords() {
        return records;
    }
}
