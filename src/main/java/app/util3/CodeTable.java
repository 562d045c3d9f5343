/*
 * Maps each of the sixteen hex digit characters to a decoded string. HEX_DIGITS fixes the order of
 * the digits, and EVENT_CODES holds the lookup. The map is filled once, in the static initializer,
 * when the class loads.
 */
package app.util3;

import android.util.SparseArray;

public final class CodeTable {

    /**
     * The letters come before the digits, so an index into this array does not equal the digit's
     * numeric value. For example, index 0 holds 'a' and index 6 holds '0'.
     */
    public static final char[] HEX_DIGITS = { 'a', 'b', 'c', 'd', 'e', 'f', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', };

    /**
     * The key is the char widened to its int code. The capacity of 16 matches the sixteen entries
     * put below.
     */
    public static final SparseArray<String> EVENT_CODES = new SparseArray<String>(16);

    static {
        // one entry per hex digit character
        EVENT_CODES.put('a', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        // Every key receives the result of decoding the same literal, one decode call per entry.
        EVENT_CODES.put('b', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('c', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('d', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('e', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('f', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('0', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('1', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('2', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('3', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('4', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('5', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('6', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('7', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('8', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
        EVENT_CODES.put('9', StringDecoder.StringDecoder.decode("18efAXUbdiaO7krz"));
    }
}
