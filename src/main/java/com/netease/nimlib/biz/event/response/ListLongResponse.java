/*
 * Reads a count-prefixed list of PushPackets followed by a trailing long, and exposes both through
 * getters. The list must be read before the long because both come in sequence from the same
 * reader.
 */
package com.netease.nimlib.biz.event.response;

import app.flags.StringAppender;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

@ProtocolInfo(cid = 12, serEntries = {"5", "6"})
public class ListLongResponse extends BizPacket {

    private List<PushPacket> packets;
    private long version;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        // A zero count yields an empty list and goes straight to reading the long.
        int size = reader.readInt();
        packets = new ArrayList<>(size);
        // each step decodes one packet into the list and returns the next index
        for (int i = 0; i < size; i = StringAppender.readPacketInto(reader, packets, i, 1)) {
        }
        version = reader.readLong();
        return null;
    }

    public List<PushPacket> getPackets() {
        return packets;
    }

    public long getVersion() {
        return version;
    }
}
