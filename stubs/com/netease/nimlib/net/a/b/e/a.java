// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.a.b.e.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.a.b.e;

public class a {

    public byte[] a(long breakOffset, int blockSize) {
        return null;
    }

    public void b() {
    }
}
