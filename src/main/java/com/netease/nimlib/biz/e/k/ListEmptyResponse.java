/*
 * Reads a count and then that many push packets into a list. Each read is delegated to
 * readPacketInto, whose return value becomes the next loop index.
 */
package com.netease.nimlib.biz.e.k;

import app.flags.ActivityChecks;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

@ProtocolInfo(cid = 0x07, serEntries = "26")
public class ListEmptyResponse extends BizPacket {
    private List<PushPacket> payloads;

    public List<PushPacket> getPayloads() {
        return this.payloads;
    }

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // A count of zero skips the loop and leaves an empty list.
        int size = reader.readCount();
        // The list is sized to the count up front, and the loop fills it through readPacketInto.
        payloads = new ArrayList<PushPacket>(size);
        // each step reads one packet into the list and advances the index
        for (int i = 0; i < size; i = ActivityChecks.readPacketInto(reader, payloads, i, 1)) {
        }
        return null;
    }
}
