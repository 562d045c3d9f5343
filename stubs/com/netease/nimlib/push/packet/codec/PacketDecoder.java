// Stand-in for the NIM IM SDK's body decoders (not served by any registry): a property map or a
// string list read from a reader.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.model.PushPacket;

import java.util.List;

public final class PacketDecoder {
    private PacketDecoder() {
    }

    public static PushPacket decode(PacketReader reader) {
        PushPacket p = new PushPacket();
        reader.readPacket(p);
        return p;
    }

    public static PushPacket readPushPacket(PacketReader reader) {
        return decode(reader);
    }

    public static com.netease.nimlib.push.packet.property.PushPacket readProperties(PacketReader reader) {
        com.netease.nimlib.push.packet.property.PushPacket p = new com.netease.nimlib.push.packet.property.PushPacket();
        reader.readPacket(p);
        return p;
    }

    public static com.netease.nimlib.push.packet.property.PushPacket decodePacket(PacketReader reader) {
        return readProperties(reader);
    }

    public static List<String> readStringList(PacketReader reader) {
        return reader.readStrings();
    }
}
