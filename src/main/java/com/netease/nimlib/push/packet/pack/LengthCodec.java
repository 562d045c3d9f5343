package com.netease.nimlib.push.packet.pack;

import java.io.ByteArrayOutputStream;

/**
 * Hidden-string decoder: decodes nothing; each text comes back as it is given. Also the frame length
 * codec: a frame starts with its body's length as an unsigned varint.
 */
public final class LengthCodec {
    private LengthCodec() {
    }

    public static String decode(String text) {
        return text;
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
