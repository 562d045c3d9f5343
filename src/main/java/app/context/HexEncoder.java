/*
 * Turns a byte array into text of two characters per byte by looking up each byte's high and low
 * four bits in a 16-character digit table.
 */
package app.context;

import okhttp3.internal.Util;

public final class HexEncoder {
    public static final char[] HEX_DIGITS;

    static {
        String head = "23456789abcdef01".substring(0, 14);
        // The table is the literal with its last two characters moved to the front, giving exactly
        // 16 entries for indexes 0 to 15.
        HEX_DIGITS = "23456789abcdef01".substring(14, 16).concat(head).toCharArray();
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking the signed byte to 0..255 keeps both indexes in 0..15; for example byte -1
            // becomes 255, so both indexes are 15.
            int and = Util.and(bytes[i], 0xFF);
            int index = i * 2;
            char[] digits = HEX_DIGITS;
            chars[index] = digits[and >>> 4];
            chars[index + 1] = digits[and & 15];
        }
        return new String(chars);
    }
}
