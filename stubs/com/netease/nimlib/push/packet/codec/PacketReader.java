// Stand-in for the NIM IM SDK's packet reader (not served by any registry): reads what
// pack.PacketWriter writes. Reading past the end throws push.packet.c.g. The project names the
// reader several ways (marshal/pack PacketReader, push.packet.c.f); those stand-ins extend this one.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.c.g;
import com.netease.nimlib.push.packet.model.PushPacket;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PacketReader {
    protected final ByteBuffer buffer;

    public PacketReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public PacketReader(byte[] bytes) {
        this(ByteBuffer.wrap(bytes));
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int available() {
        return buffer.remaining();
    }

    private void need(int n) {
        if (buffer.remaining() < n) {
            throw new g("packet ends early: " + n + " bytes needed, " + buffer.remaining() + " left");
        }
    }

    public byte readByte() {
        need(1);
        return buffer.get();
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public short readShort() {
        need(2);
        return buffer.getShort();
    }

    public int readInt() {
        need(4);
        return buffer.getInt();
    }

    public long readLong() {
        need(8);
        return buffer.getLong();
    }

    /** An unsigned varint (pack.PacketWriter.putSize). */
    public int readSize() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new g("size too long");
    }

    public int readCount() {
        return readSize();
    }

    /** Skips a size field without using it. */
    public void skipLength() {
        readSize();
    }

    public byte[] readBytes() {
        int n = readSize();
        need(n);
        byte[] b = new byte[n];
        buffer.get(b);
        return b;
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public List<String> readStrings() {
        int n = readSize();
        List<String> out = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            out.add(readString());
        }
        return out;
    }

    /** Reads a property map into p. */
    public void readPacket(PushPacket p) {
        int n = readSize();
        for (int i = 0; i < n; i++) {
            int tag = readSize();
            p.put(tag, readString());
        }
    }

    public void readInto(PushPacket p) {
        readPacket(p);
    }
}
