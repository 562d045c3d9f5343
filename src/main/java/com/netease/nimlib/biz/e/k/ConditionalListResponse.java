/*
 * Reads a count followed by that many push packets into a list. It reports itself as asynchronous
 * only for one pairing of type and response code.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

@ProtocolInfo(cid = 0x07, serEntries = "25")
public class ConditionalListResponse extends BizPacket {
    List<PushPacket> payloads;

    public List<PushPacket> getPayloads() {
        return this.payloads;
    }

    @Override
    public boolean isAsync() {
        // Both conditions must hold. For example, type 25 with code 700 gives true, while type 25
        // with code 200 or type 26 with code 700 gives false.
        return this.getType() == 25 && this.getResponseCode() == 700;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        int size = reader.readCount();
        // A count of zero leaves an empty, non-null list.
        payloads = new ArrayList<PushPacket>(size);
        for (int i = 0; i < size; ++i) {
            PushPacket payload = new PushPacket();
            reader.readPacket(payload);
            payloads.add(payload);
        }
        return null;
    }
}
