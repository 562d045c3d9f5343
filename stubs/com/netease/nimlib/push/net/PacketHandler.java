// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.net.PacketHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net;

import java.nio.ByteBuffer;

public class PacketHandler {

    public com.netease.nimlib.biz.e.BizPacket.Frame decode(ByteBuffer byteBuffer) {
        return null;
    }

    public Object encode(Object object) {
        return null;
    }

    public void onDecodeError(ByteBuffer byteBuffer, int cid, int sid, String message) {
    }

    public void release() {
    }
}
