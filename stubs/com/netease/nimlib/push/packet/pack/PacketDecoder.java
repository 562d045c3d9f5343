// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.pack.PacketDecoder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.pack;

import java.util.List;

public class PacketDecoder {

    public static void putList(PacketWriter writer, List tags) {
    }

    public static void writeStringList(PacketWriter packetWriter, List<String> accounts) {
    }
}
