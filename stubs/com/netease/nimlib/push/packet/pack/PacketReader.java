// Stand-in for the NIM IM SDK's packet reader (not served by any registry) under the name
// pack.PacketReader: codec.PacketReader over a received frame's bytes.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.Packet;

import java.nio.ByteBuffer;

public class PacketReader extends com.netease.nimlib.push.packet.codec.PacketReader {
    public PacketReader(byte[] bytes) {
        super(bytes);
    }

    public PacketReader(ByteBuffer buffer) {
        super(buffer);
    }

    /** Reads a header into packet. */
    public void read(Packet packet) {
        packet.readFrom(this);
    }
}
