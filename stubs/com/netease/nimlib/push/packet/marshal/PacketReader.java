// Stand-in for the NIM IM SDK's packet reader (not served by any registry) under the name
// marshal.PacketReader: codec.PacketReader with the names that this part of the project calls.
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;

import java.nio.ByteBuffer;

public class PacketReader extends com.netease.nimlib.push.packet.codec.PacketReader {
    public PacketReader(ByteBuffer buffer) {
        super(buffer);
    }

    public PacketReader(byte[] bytes) {
        super(bytes);
    }

    /** Reads a header into packet. */
    public void fill(Packet packet) {
        packet.readFrom(this);
    }

    public void read(PushPacket p) {
        readPacket(p);
    }
}
