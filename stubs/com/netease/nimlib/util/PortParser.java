// Stand-in for com.netease.nimlib.util.PortParser of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

public class PortParser {

    // The port number in the text; a NumberFormatException when it is none.
    public static int parsePort(String string) {
        return Integer.parseInt(string.trim());
    }
}
