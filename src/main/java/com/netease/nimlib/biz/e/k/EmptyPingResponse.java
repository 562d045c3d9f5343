/*
 * Declares a response tagged with cid 0x07 and serEntries "9" whose parse reads nothing and keeps
 * no state.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

@ProtocolInfo(cid = 0x07, serEntries = "9")
public class EmptyPingResponse extends BizPacket {
    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        return null;
    }
}
