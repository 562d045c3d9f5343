// draft: generated from the call sites
// Stand-in for com.netease.nimlib.util.PortParser of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

public class PortParser {

    public static int parsePort(String string) {
        return 0;
    }
}
