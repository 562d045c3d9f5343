// Stand-in for the NIM IM SDK's frame length codec (not served by any registry): a frame starts
// with its body's length as an unsigned varint.
package com.netease.nimlib.push.packet.pack;

import java.io.ByteArrayOutputStream;

public final class LengthCodec {
    private LengthCodec() {
    }

    public static byte[] encode(int length) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(5);
        int v = length;
        while ((v & ~0x7f) != 0) {
            out.write((v & 0x7f) | 0x80);
            v >>>= 7;
        }
        out.write(v);
        return out.toByteArray();
    }

    /** The length at the start of header; -1 when the bytes hold no whole length. */
    public static int decode(byte[] header) {
        int value = 0;
        for (int i = 0, shift = 0; i < header.length && shift < 35; i++, shift += 7) {
            value |= (header[i] & 0x7f) << shift;
            if ((header[i] & 0x80) == 0) {
                return value;
            }
        }
        return -1;
    }
}
