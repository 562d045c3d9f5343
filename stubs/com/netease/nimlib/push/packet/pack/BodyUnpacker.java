// Stand-in for the NIM IM SDK's body unpacker (not served by any registry): a packed body is the
// rest of the frame deflated (zlib); this gives it back inflated.
package com.netease.nimlib.push.packet.pack;

import com.netease.nimlib.push.packet.c.g;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class BodyUnpacker {
    private BodyUnpacker() {
    }

    public static ByteBuffer unpack(com.netease.nimlib.push.packet.codec.PacketReader reader) {
        ByteBuffer in = reader.getBuffer();
        byte[] packed = new byte[in.remaining()];
        in.get(packed);
        Inflater inflater = new Inflater();
        inflater.setInput(packed);
        ByteArrayOutputStream out = new ByteArrayOutputStream(packed.length * 2);
        byte[] buf = new byte[4096];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new g("packed body ends early");
                }
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            throw new g("packed body is not zlib: " + e.getMessage());
        } finally {
            inflater.end();
        }
        return ByteBuffer.wrap(out.toByteArray());
    }
}
