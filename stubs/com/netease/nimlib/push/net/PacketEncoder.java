// Stand-in for com.netease.nimlib.push.net.PacketEncoder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.nio.ByteBuffer;

public class PacketEncoder {

    /**
     * A request's frame: its header, then its body as built. The flag asks for the link's
     * encryption; no NetEase link key exists here, so the frame is written plain either way.
     */
    public static PacketWriter encode(Packet header, ByteBuffer body, boolean encrypt) {
        PacketWriter writer = new PacketWriter();
        writer.putPacket(header);
        writer.putRaw(body);
        return writer;
    }
}
