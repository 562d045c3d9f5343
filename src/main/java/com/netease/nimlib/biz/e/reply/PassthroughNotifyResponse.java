/*
 * Reads one push packet through PacketDecoder and keeps it as the payload. The class is tagged
 * with cid 0x16 and serEntries "2".
 */
package com.netease.nimlib.biz.e.reply;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

@ProtocolInfo(cid = 0x16, serEntries = "2")
public class PassthroughNotifyResponse extends BizPacket {
    private PushPacket payload;

    public PushPacket getPayload() {
        return payload;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // The payload is the whole body, so nothing else is read after it.
        payload = PacketDecoder.readPushPacket(reader);
        return null;
    }
}
