// Stand-in for the NIM IM SDK's packet writer under its R8 name (push.packet.c.b; no registry serves
// the SDK): pack.PacketWriter with the short names that the R8-named code calls.
package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class b extends PacketWriter {
    public void a(byte v) {
        putByte(v);
    }

    public void a(boolean v) {
        putBoolean(v);
    }

    public void a(short v) {
        putShort(v);
    }

    public void a(int v) {
        putInt(v);
    }

    public void a(long v) {
        putLong(v);
    }

    public void a(String v) {
        putString(v);
    }

    public void a(c_2 p) {
        putPushPacket(p);
    }

    /** a size (varint) */
    public void b(int size) {
        putSize(size);
    }
}
