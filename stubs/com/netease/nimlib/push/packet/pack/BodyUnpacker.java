// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.pack.BodyUnpacker of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.pack;

import java.nio.ByteBuffer;

public class BodyUnpacker {

    public static ByteBuffer unpack(PacketReader reader) {
        return null;
    }
}
