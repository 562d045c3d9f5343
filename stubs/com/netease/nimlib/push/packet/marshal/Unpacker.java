// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.marshal.Unpacker of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.PacketHeader;

public class Unpacker {

    public Unpacker(byte[] bytes) {
    }

    public void unpack(PacketHeader header) {
    }
}
