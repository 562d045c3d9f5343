// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.b.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.b;

import java.util.Map;

public class d {
    public Map<String, Long> a;

    public d() {
    }
}
