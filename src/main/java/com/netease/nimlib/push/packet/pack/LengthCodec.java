package com.netease.nimlib.push.packet.pack;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class LengthCodec {
    private LengthCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
