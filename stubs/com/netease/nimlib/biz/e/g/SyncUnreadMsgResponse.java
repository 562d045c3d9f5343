// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.e.g.SyncUnreadMsgResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.g;

import com.netease.nimlib.push.packet.model.PushPacket;

public class SyncUnreadMsgResponse extends com.netease.nimlib.biz.response.BizPacket {

    public static int comparePackets(PushPacket pushPacket, PushPacket pushPacket1) {
        return 0;
    }

    /** The unread message records of this sync. */
    public java.util.List<PushPacket> records = new java.util.ArrayList<>();

    public java.util.List<PushPacket> getRecords() {
        return records;
    }
}
