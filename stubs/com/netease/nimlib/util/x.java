// Stand-in for com.netease.nimlib.util.x of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

import java.util.UUID;

public class x {

    // A new unique id (a report task's).
    public static String b() {
        return UUID.randomUUID().toString();
    }
}
