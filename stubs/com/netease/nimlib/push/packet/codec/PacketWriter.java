// Stand-in for the NIM IM SDK's packet writer (not served by any registry) under the name
// codec.PacketWriter: pack.PacketWriter with the names that this part of the project calls.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;

import java.nio.ByteBuffer;

public class PacketWriter extends com.netease.nimlib.push.packet.pack.PacketWriter {
    public void putHeader(Packet header) {
        header.writeTo(this);
    }

    public void putProperties(PushPacket p) {
        putPushPacket(p);
    }

    /** Appends the remaining bytes of a buffer as they are. */
    public void putBuffer(ByteBuffer buffer) {
        ByteBuffer b = buffer.duplicate();
        byte[] bytes = new byte[b.remaining()];
        b.get(bytes);
        out.write(bytes, 0, bytes.length);
    }
}
