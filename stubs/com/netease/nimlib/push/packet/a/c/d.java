// Stand-in for com.netease.nimlib.push.packet.a.c.d of the NetEase NIM IM SDK (not served by any registry):
// a state that can be copied and restored (the digests' copy and reset-from-copy).
package com.netease.nimlib.push.packet.a.c;

public interface d {
    /** A copy of this state. */
    d e();

    /** Takes over the state of other (a copy made by e()). */
    void a(d other);
}
