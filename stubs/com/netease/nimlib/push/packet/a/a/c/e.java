// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.a.a.c.e of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.a.a.c;

public class e {

    public e(Object object, int value) {
    }
}
