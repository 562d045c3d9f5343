// Stand-in for an R8-named marshallable of the NIM IM SDK (push.packet.b.a; no registry serves the
// SDK): a string -> long map of counts, in the same form as push.packet.b.d.
package com.netease.nimlib.push.packet.b;

import java.util.Map;

public class a extends d {
    public Map<String, Long> a() {
        return a;
    }
}
