// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.a.c.e of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.a.c;

public class e {

    public static void a(int[] a, byte[] out, int outOff) {
    }
}
