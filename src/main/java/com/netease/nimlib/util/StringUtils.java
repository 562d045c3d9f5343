package com.netease.nimlib.util;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String join(Object value1, String text2) {
        return new StringBuilder().append(value1).append(text2).toString();
    }
}
