// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.codec.PacketDecoder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.model.PushPacket;
import java.util.List;

public class PacketDecoder {

    public static PushPacket decode(PacketReader reader) {
        return null;
    }

    public static com.netease.nimlib.push.packet.property.PushPacket decodePacket(PacketReader reader) {
        return null;
    }

    public static com.netease.nimlib.push.packet.property.PushPacket readProperties(PacketReader frame) {
        return null;
    }

    public static PushPacket readPushPacket(PacketReader reader) {
        return null;
    }

    public static List<String> readStringList(PacketReader frame) {
        return null;
    }
}
