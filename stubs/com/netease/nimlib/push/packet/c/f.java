// Stand-in for the NIM IM SDK's packet reader under its R8 name (push.packet.c.f; no registry serves
// the SDK): codec.PacketReader with the short names that the project's R8-named code calls.
package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.b.b;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.model.PushPacket;

import java.nio.ByteBuffer;

public class f extends PacketReader {
    public f(ByteBuffer buffer) {
        super(buffer);
    }

    public f(byte[] bytes) {
        super(bytes);
    }

    /** bytes left */
    public int a() {
        return available();
    }

    public byte c() {
        return readByte();
    }

    public String e() {
        return readString();
    }

    /** a size (varint) */
    public int f() {
        return readSize();
    }

    public int g() {
        return readInt();
    }

    public long h() {
        return readLong();
    }

    /** a string written as raw bytes with their size */
    public String i() {
        return readString();
    }

    public short j() {
        return readShort();
    }

    public boolean k() {
        return readBoolean();
    }

    /** Reads a property map into p. */
    public void a(PushPacket p) {
        readPacket(p);
    }

    /** Reads a property map (which is also a marshallable) into p. */
    public void a(com.netease.nimlib.push.packet.b.c_2 p) {
        readPacket(p);
    }

    /** Lets a marshallable read itself. */
    public void a(b m) {
        m.a(this);
    }
}
