// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.pack.PacketReader of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.Packet;

public class PacketReader {

    public PacketReader(Object packet) {
    }

    public void read(Packet packetHeader) {
    }
}
