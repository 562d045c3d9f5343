package app.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The codec of the attribution values that come encoded: a value that starts with {@link #PREFIX}
 * carries the rest as Base64 of UTF-8 text. The attribution parsers strip the prefix and decode the
 * rest with it; a value that fails to decode stays as it was given.
 */
public final class ImageResourceAdapter {
    /** The mark in front of an encoded value. */
    public static final String PREFIX = "base64:";

    public final String getPrefix() {
        return PREFIX;
    }

    /**
     * The text that the Base64 value (prefix already stripped) stands for; throws
     * IllegalArgumentException when the value is no Base64.
     */
    public final String decode(String encoded) {
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
