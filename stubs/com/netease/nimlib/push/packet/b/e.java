// Stand-in for an R8-named marshallable of the NIM IM SDK (push.packet.b.e; no registry serves the
// SDK): raw bytes. Made with true it takes the whole rest of the body; else a sized byte array.
package com.netease.nimlib.push.packet.b;

import com.netease.nimlib.push.packet.c.f;

import java.nio.ByteBuffer;

public class e implements b {
    private final boolean wholeBody;
    private byte[] bytes = new byte[0];

    public e(boolean wholeBody) {
        this.wholeBody = wholeBody;
    }

    public byte[] a() {
        return bytes;
    }

    @Override
    public void a(com.netease.nimlib.push.packet.c.b writer) {
        if (wholeBody) {
            for (byte x : bytes) {
                writer.putByte(x);
            }
        } else {
            writer.putBytes(bytes);
        }
    }

    @Override
    public void a(f reader) {
        if (wholeBody) {
            ByteBuffer b = reader.getBuffer();
            bytes = new byte[b.remaining()];
            b.get(bytes);
        } else {
            bytes = reader.readBytes();
        }
    }
}
