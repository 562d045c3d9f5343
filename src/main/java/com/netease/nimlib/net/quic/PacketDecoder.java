/*
 * Converts between raw QUIC bytes and protocol frames. On decode, FrameReader gathers one
 * length-prefixed packet across calls. The packet header is then read, the body is unpacked when
 * the header's low flag is set, and headers with negative res or flags are rejected. Encoding goes
 * through PacketParser to PacketEncoder. FrameReader keeps partial-read state between decode
 * calls, and reset discards it.
 */
package com.netease.nimlib.net.quic;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.net.FrameDecoder;
import com.netease.nimlib.push.net.PacketCodec;
import com.netease.nimlib.push.net.PacketEncoder;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.BodyUnpacker;
import com.netease.nimlib.push.packet.pack.LengthCodec;
import com.netease.nimlib.push.packet.pack.PacketReader;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.push.packet.pack.UnpackException;

import java.nio.ByteBuffer;

public class PacketDecoder implements PacketCodec<BizPacket.Frame, BaseRequest.PacketBuffer> {
    private final PacketParser parser = new PacketParser();
    private final FrameReader frameReader = new FrameReader();

    @Override
    public BizPacket.Frame decode(ByteBuffer data) throws UnpackException {
        // Null means too few bytes have arrived so far; any header already read stays in
        // frameReader for the next call.
        byte[] buffer = this.frameReader.readFrame(data);
        if (buffer == null) {
            return null;
        }
        BizPacket.Frame frame = parsePacket(buffer);
        // A negative res or flags value is treated as a corrupted stream and raised as
        // UnpackException instead of being returned.
        if (frame.header.getRes() < 0 || frame.header.getFlags() < 0) {
            throw new UnpackException(rotate("valid headers, connection may be corruptedin"));
        } else {
            return frame;
        }
    }

    private BizPacket.Frame parsePacket(final byte[] packet) {
        PacketReader reader = new PacketReader(packet);
        Packet packetHeader = new Packet();
        // Reading the header first leaves the reader positioned at the body.
        reader.read(packetHeader);
        Logger.logInfo(rotate("icPackagePackerQu"), rotate("ceived re") + packetHeader);
        // When the low flag is set, the rest of the body is unpacked into a new buffer that
        // replaces the reader, and the flag is cleared on the header that is returned.
        if (packetHeader.hasFlagLow()) {
            ByteBuffer freshPacket = BodyUnpacker.unpack(reader);
            reader = new PacketReader(freshPacket);
            packetHeader.clearFlagLow();
        }
        BizPacket.Frame frame = new BizPacket.Frame();
        frame.header = packetHeader;
        // The body is the reader itself, positioned either after the header or at the start of the
        // unpacked buffer.
        frame.body = reader;
        return frame;
    }

    @Override
    public void reset() {
        if (this.frameReader != null) {
            // Discards any half-read length prefix, so the next decode starts at a new packet.
            this.frameReader.reset();
        }
    }

    @Override
    public PacketWriter createPacket(BaseRequest.PacketBuffer packetBuffer) {
        return this.parser.parse(packetBuffer);
    }

    @Override
    public void onDecodeException(ByteBuffer buffer, int sid, int cid, String desc) {
        String tag = rotate("icPackagePackerQu");
        StringBuilder sb = new StringBuilder();
        sb.append(rotate(" decode exception,sid=on"));
        sb.append(sid);
        sb.append(rotate("cid=, "));
        sb.append(cid);
        sb.append(rotate("desc=, "));
        sb.append(desc);
        Logger.logDebug(tag, sb.toString());
    }

    // Moves the last two characters of the text to its front.
    private static String rotate(String text) {
        int split = text.length() - 2;
        return text.substring(split).concat(text.substring(0, split));
    }

    public static class PacketParser {

        public PacketWriter parse(BaseRequest.PacketBuffer requestPacket) {
            PacketWriter writer = PacketEncoder.encode(requestPacket.packet, requestPacket.buffer, false);
            // The logged value is the request's packet object, not the encoded bytes.
            Logger.logInfo(rotate("icPackagePackerQu"), rotate("nd se") + requestPacket.packet);
            return writer;
        }

        /**
         * The private constructor means only PacketDecoder can create a parser.
         */
        private PacketParser() {}
    }

    /**
     * Reads length-prefixed packets in steps, using packetSize, header, bodyLength and lengthSize
     * inherited from FrameDecoder. A packetSize of zero or less means no length has been read yet.
     */
    public static class FrameReader extends FrameDecoder {

        public byte[] readFrame(ByteBuffer data) {
            return readPacket(data);
        }

        public byte[] readPacket(ByteBuffer buf) {
            if (packetSize <= 0) {
                // A new packet needs all 4 header bytes; with fewer available, nothing is consumed
                // and null is returned.
                if (buf.remaining() < 4) {
                    return null;
                }
                buf.get(header);
                bodyLength = LengthCodec.decode(header);
                // Re-encoding the decoded length tells how many bytes the prefix takes, so
                // packetSize counts prefix plus body. For example, a 2-byte prefix for a 300-byte
                // body gives packetSize 302.
                lengthSize = LengthCodec.encode(bodyLength).length;
                packetSize = lengthSize + bodyLength;
            }
            Logger.logError(rotate("reco"), String.format(rotate("ceived packetSize: %d, readableBytes: %dre"), packetSize, buf.remaining()));
            // The 4 header bytes are already consumed, so packetSize - 4 more are needed. With
            // packetSize 302, at least 298 bytes must remain; otherwise null is returned and the
            // header is kept.
            if (buf.remaining() < packetSize - 4) {
                return null;
            }
            byte[] packet = new byte[(lengthSize + bodyLength)];
            // The 4 header bytes are copied back to the front, so the returned array holds the
            // whole packet including its prefix.
            System.arraycopy(header, 0, packet, 0, 4);
            buf.get(packet, 4, packetSize - 4);
            // Clears the length state so the next call starts a new packet.
            reset();
            return packet;
        }
    }

}
