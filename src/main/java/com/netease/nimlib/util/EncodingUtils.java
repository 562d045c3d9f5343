package com.netease.nimlib.util;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    public static String decode(String text) {
        return text;
    }
}
