/*
 * Holds the sixteen lowercase hex digit characters, letters before numbers, plus a SparseArray
 * keyed by character code. The static block fills one entry for each of those sixteen codes,
 * 97–102 for a–f and 48–57 for 0–9, and every entry gets the result of the same StringDecoder
 * call.
 */
package app.payment.trace;

import android.util.SparseArray;

import app.text.StringDecoder;

public final class HexDigits {
    public static final char[] HEX_DIGITS = {'a', 'b', 'c', 'd', 'e', 'f', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    /**
     * An initial capacity of 16 matches the number of keys the static block puts in.
     */
    public static final SparseArray<String> CHAR_MAP = new SparseArray<>(16);

    static {
        // Each key is given the decoded result of one identical input, so every hex digit maps to
        // the same string, and any other character finds no entry.
        CHAR_MAP.put(97, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(98, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(99, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(100, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(101, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(102, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(48, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(49, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(50, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(51, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(52, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(53, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(54, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(55, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(56, StringDecoder.decode("18efAXUbdiaO7krz"));
        CHAR_MAP.put(57, StringDecoder.decode("18efAXUbdiaO7krz"));
    }
}
