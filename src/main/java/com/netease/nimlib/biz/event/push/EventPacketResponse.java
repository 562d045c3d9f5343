/*
 * Decodes the whole body of a cid 14, ser 1 response as one PushPacket, which getBody returns
 * unchanged; body is null until parse runs.
 */
package com.netease.nimlib.biz.event.push;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

@ProtocolInfo(cid = 14, serEntries = "1")
public class EventPacketResponse extends BizPacket {

    private PushPacket body;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        body = PacketDecoder.decode(reader);
        return null;
    }

    public PushPacket getBody() {
        return body;
    }
}
