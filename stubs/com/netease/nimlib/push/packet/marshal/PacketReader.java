// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.marshal.PacketReader of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import java.nio.ByteBuffer;

public class PacketReader {

    public PacketReader(ByteBuffer body) {
    }

    public void fill(Packet packet) {
    }

    public void read(PushPacket pushPacket) {
    }
}
