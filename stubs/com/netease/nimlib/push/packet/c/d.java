// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.c.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.b.c_2;
import java.util.List;

public class d {

    public static c_2 a(f reader) {
        return null;
    }

    public static List<String> b(f reader) {
        return null;
    }

    public static int d(f packetReader) {
        return 0;
    }
}
