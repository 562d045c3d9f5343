// Stand-in for the NIM IM SDK's frame unpacker (not served by any registry): a reader over one
// received frame that first takes the header off it.
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;

public class Unpacker extends PacketReader {
    public Unpacker(byte[] bytes) {
        super(bytes);
    }

    public void unpack(Packet header) {
        header.readFrom(this);
    }
}
