/*
 * Holds tag, built once at class load by appending a two-character rotation of a second string to
 * a prefix.
 */
package app.net;

public final class TextConstants {
    public static final String tag;

    static {
        String str = "GE#";
        String str2 = "nitorImageViewMo";
        tag = str.concat(str2.substring(16 - (2 % 16), 16).concat(str2.substring(0, 16 - (2 % 16))));
    }
}
