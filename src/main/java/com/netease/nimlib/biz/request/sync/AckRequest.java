package com.netease.nimlib.biz.request.sync;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * Acknowledges an embedded packet of the sync service: the timestamp it came with, then the header
 * of the inner packet (the same layout EmbeddedPacketResponse reads).
 */
public class AckRequest extends BaseRequest {

    private long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        writer.putLong(timestamp);
        writer.putPacket((Packet) getPayload());
        return writer;
    }

    @Override
    public byte getType() {
        // The sync service, on which the embedded packets arrive.
        return 4;
    }

    @Override
    public byte getCommand() {
        return 3;
    }
}
