// Stand-in for com.netease.nimlib.push.net.PacketHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the link's frame codec. A frame is its length (an unsigned varint) and then the header packet and the body; no encryption.
package com.netease.nimlib.push.net;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.PacketWriter;

import java.nio.ByteBuffer;

public class PacketHandler {

    /** The next whole frame of the buffer, or null (position unchanged) while it has not all arrived. */
    public com.netease.nimlib.biz.e.BizPacket.Frame decode(ByteBuffer byteBuffer) {
        int start = byteBuffer.position();
        int length = 0;
        for (int shift = 0; ; shift += 7) {
            if (!byteBuffer.hasRemaining() || shift >= 35) {
                byteBuffer.position(start);
                return null;
            }
            byte b = byteBuffer.get();
            length |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        if (byteBuffer.remaining() < length) {
            byteBuffer.position(start);
            return null;
        }
        ByteBuffer frameBytes = byteBuffer.slice();
        frameBytes.limit(length);
        byteBuffer.position(byteBuffer.position() + length);

        PacketReader reader = new PacketReader(frameBytes);
        Packet header = new Packet();
        header.readFrom(reader);
        com.netease.nimlib.biz.e.BizPacket.Frame frame = new com.netease.nimlib.biz.e.BizPacket.Frame(header);
        frame.body = new PacketReader(frameBytes.slice());
        return frame;
    }

    /** A frame of the request's header and body. */
    public PacketWriter encode(BaseRequest.PacketBuffer packetBuffer) {
        PacketWriter content = new PacketWriter();
        content.putPacket(packetBuffer.packet);
        content.putRaw(packetBuffer.buffer);
        ByteBuffer bytes = content.getBuffer();
        return new PacketWriter().putSize(bytes.remaining()).putRaw(bytes);
    }

    public void onDecodeError(ByteBuffer byteBuffer, int cid, int sid, String message) {
    }

    public void release() {
    }
}
