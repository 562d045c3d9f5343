/*
 * Reads one push packet through PacketDecoder as the payload, tagged with cid 0x16 and serEntries
 * "1".
 */
package com.netease.nimlib.biz.e.reply;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

@ProtocolInfo(cid = 0x16, serEntries = "1")
public class PassthroughResponse extends BizPacket {
    private PushPacket payload;

    public PushPacket getPayload() {
        return payload;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // The whole body is this one packet, and the payload stays null before parse.
        payload = PacketDecoder.readPushPacket(reader);
        return null;
    }
}
