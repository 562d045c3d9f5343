/*
 * Converts between bytes and lowercase hex text, two digits per byte; parsing accepts either
 * letter case and returns null on any non-hex character.
 */
package com.netease.nimlib.util;

/**
 * 十六进制字符串转byte工具类
 */
public class HexUtils {

    private final static char[] digits = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Right-shift amounts for the 16 nibbles of a long, most significant first; toHex uses the
     * last `length` entries.
     */
    private final static int[] toShift = {60, 56, 52, 48, 44, 40, 36, 32, 28, 24, 20, 16, 12, 8, 4, 0};

    private static int hexDigitToInt(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    private static String toHex(long src, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; ++i) {
            // For byte 0xAB (value -85), length 2 uses shifts 4 and 0. Sign extension only fills
            // the higher nibbles, so the masks yield 'a' and then 'b'.
            builder.append(digits[(int) ((src >> toShift[16 - length + i]) & 0x0F)]);
        }
        return builder.toString();
    }

    public static String toHex(byte b) {
        return toHex(b, 2);
    }

    public static String toHex(byte[] array) {
        return toHex(array, 0, array.length);
    }

    public static String toHex(byte[] array, int off, int len) {
        StringBuilder s = new StringBuilder();
        len += off;
        for (int i = off; i < len; i++) {
            s.append(toHex(array[i]));
        }
        return s.toString();
    }

    /**
     * 字符串十六进制转byte数组
     * <h1>会对小写字母转为十六进制,所以小写会和大写字母转为一样的数组，例如(a == A)</h1>
     *
     * @param arg 十六进制字符串
     * @return byte 数组；含非十六进制字符时返回 null
     */
    public static byte[] fromHex(String arg) {
        // A trailing odd character is ignored: "abc" yields the single byte 0xAB.
        final int len = arg.length() / 2;
        byte[] ret = new byte[len];
        for (int i = 0; i < len; i++) {
            final int l = hexDigitToInt(arg.charAt(i * 2));
            final int r = hexDigitToInt(arg.charAt(i * 2 + 1));
            if (l == -1 || r == -1) return null;
            // The high nibble shifted left by 4 plus the low nibble: "0f" gives 0 * 16 + 15 = 15.
            ret[i] = (byte) ((l << 4) + r);
        }
        return ret;
    }
}
