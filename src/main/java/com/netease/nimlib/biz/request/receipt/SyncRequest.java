/*
 * Wraps a prebuilt packet behind a leading timestamp, sent as type 4 and command 3. Both setters
 * should run before buildPacket; otherwise the timestamp goes out as 0.
 */
package com.netease.nimlib.biz.request.receipt;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class SyncRequest extends BaseRequest {
    private Packet payload;
    private long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPayload(Packet payload) {
        this.payload = payload;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter pw = new PacketWriter();
        // The timestamp is written first and the payload packet after it.
        pw.putLong(this.timestamp);
        pw.putPacket(this.payload);
        return pw;
    }

    @Override
    public byte getType() {
        return 4;
    }

    @Override
    public byte getCommand() {
        return (byte) 3;
    }
}
