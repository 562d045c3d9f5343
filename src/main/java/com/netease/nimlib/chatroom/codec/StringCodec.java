package com.netease.nimlib.chatroom.codec;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decodeText(String text) {
        return text;
    }
}
