/*
 * Creates an empty push packet and has the reader fill it in place, keeping it as the payload.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

@ProtocolInfo(cid = 0x07, serEntries = "118")
public class PayloadSetterResponse extends BizPacket {

    private PushPacket payload;

    public PushPacket getPayload() {
        return payload;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // The packet is assigned before the reader fills it, so if readPacket throws, the field
        // holds a partly filled packet.
        payload = new PushPacket();
        reader.readPacket(payload);
        return null;
    }

}
