// Stand-in for the NIM IM SDK's packet writer (not served by any registry): writes a packet body.
// Numbers are big-endian; sizes and counts are unsigned varints; a string is its UTF-8 length and
// bytes; a property map is its count and (tag, string) pairs. codec.PacketReader reads the same
// form. The project names the writer several ways (codec/marshal PacketWriter, push.packet.c.b);
// those stand-ins extend this one.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

public class PacketWriter {
    protected final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public PacketWriter putByte(byte b) {
        out.write(b);
        return this;
    }

    public PacketWriter putBoolean(boolean b) {
        return putByte((byte) (b ? 1 : 0));
    }

    public PacketWriter putShort(short s) {
        out.write(s >>> 8);
        out.write(s);
        return this;
    }

    public PacketWriter putInt(int v) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            out.write(v >>> shift);
        }
        return this;
    }

    public PacketWriter putLong(long v) {
        for (int shift = 56; shift >= 0; shift -= 8) {
            out.write((int) (v >>> shift));
        }
        return this;
    }

    /** An unsigned varint: 7 bits a byte, low bits first. */
    public PacketWriter putSize(int size) {
        int v = size;
        while ((v & ~0x7f) != 0) {
            out.write((v & 0x7f) | 0x80);
            v >>>= 7;
        }
        out.write(v);
        return this;
    }

    public PacketWriter putString(String s) {
        byte[] b = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
        putSize(b.length);
        out.write(b, 0, b.length);
        return this;
    }

    public PacketWriter putBytes(byte[] b) {
        byte[] bytes = b == null ? new byte[0] : b;
        putSize(bytes.length);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public PacketWriter putIdString(String id) {
        return putString(id);
    }

    public PacketWriter putPushPacket(PushPacket p) {
        putSize(p.size());
        for (int tag : p.tags()) {
            putSize(tag);
            putString(p.getString(tag));
        }
        return this;
    }

    // The remaining bytes of a buffer as they are (no length before them), e.g. a request body
    // after its header; the buffer's position is left unchanged.
    public PacketWriter putRaw(ByteBuffer body) {
        if (body != null) {
            ByteBuffer copy = body.duplicate();
            byte[] bytes = new byte[copy.remaining()];
            copy.get(bytes);
            out.write(bytes, 0, bytes.length);
        }
        return this;
    }

    public PacketWriter putPacket(Packet header) {
        header.writeTo(this);
        return this;
    }

    public PacketWriter putStrings(Collection<String> list) {
        putSize(list == null ? 0 : list.size());
        if (list != null) {
            for (String s : list) {
                putString(s);
            }
        }
        return this;
    }

    // the same writes under the other names that the project calls

    public PacketWriter put(PushPacket p) {
        return putPushPacket(p);
    }

    public PacketWriter put(boolean b) {
        return putBoolean(b);
    }

    public PacketWriter put(String s) {
        return putString(s);
    }

    public PacketWriter put(long v) {
        return putLong(v);
    }

    public PacketWriter put(byte[] bytes) {
        return putBytes(bytes);
    }

    public PacketWriter write(PushPacket p) {
        return putPushPacket(p);
    }

    public PacketWriter writeBoolean(boolean b) {
        return putBoolean(b);
    }

    public PacketWriter writeCount(int n) {
        return putSize(n);
    }

    public PacketWriter writeId(String id) {
        return putString(id);
    }

    public PacketWriter writeInt(int v) {
        return putInt(v);
    }

    public PacketWriter writeLong(long v) {
        return putLong(v);
    }

    public PacketWriter writePacket(PushPacket p) {
        return putPushPacket(p);
    }

    public PacketWriter writeString(String s) {
        return putString(s);
    }

    public int size() {
        return out.size();
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public ByteBuffer getBuffer() {
        return ByteBuffer.wrap(out.toByteArray());
    }

    public ByteBuffer toByteBuffer() {
        return getBuffer();
    }
}
