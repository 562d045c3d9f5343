// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.net.PacketEncoder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net;

import com.netease.nimlib.push.packet.pack.PacketWriter;

public class PacketEncoder {

    public static PacketWriter encode(Object requestPacket, boolean bValue) {
        return null;
    }
}
