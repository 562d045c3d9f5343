/*
 * Declares a response tagged with cid 0x07 and serEntries "16" that has no body fields, so parse
 * consumes nothing from the reader.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * ****************************** 空回包 ******************************
 */
@ProtocolInfo(cid = 0x07, serEntries = "16")
public class EmptyAckResponse extends BizPacket {
    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        return null;
    }
}
