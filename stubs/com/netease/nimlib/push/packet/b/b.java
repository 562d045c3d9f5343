// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.b.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.b;

public interface b {

    void a(com.netease.nimlib.push.packet.c.b writer);

    String toString();
}
