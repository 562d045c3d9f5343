// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.b.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.b;

import java.util.Map;

public class a {

    public a() {
    }

    public Map<String, Long> a() {
        return null;
    }
}
