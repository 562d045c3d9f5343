// Stand-in for com.netease.nim.base.common.util.StringUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.util;

public class StringUtil {

    /** How many characters the text holds (none for no text). */
    public static int counterChars(String string) {
        return string == null ? 0 : string.length();
    }

    /** The text without its blank characters (spaces, tabs, line breaks). */
    public static String removeBlanks(String content) {
        return content == null ? null : content.replaceAll("\\s", "");
    }
}
