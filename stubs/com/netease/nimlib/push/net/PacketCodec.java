// Stand-in for com.netease.nimlib.push.net.PacketCodec of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the codec of a link: decodes frames (F) from received bytes and writes requests (B) as packets.
package com.netease.nimlib.push.net;

import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.push.packet.pack.UnpackException;
import java.nio.ByteBuffer;

public interface PacketCodec<F, B> {
    F decode(ByteBuffer data) throws UnpackException;

    void reset();

    PacketWriter createPacket(B packetBuffer);

    void onDecodeException(ByteBuffer buffer, int sid, int cid, String desc);
}
