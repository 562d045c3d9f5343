// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.b.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.b;

public class c_2 {

    public c_2() {
    }

    public void a(int value, int value1) {
    }

    public void a(int value, Object object) {
    }

    public String c(int value) {
        return null;
    }

    public int d(int value) {
        return 0;
    }

    public long e(int value) {
        return 0;
    }

    public boolean f(int value) {
        return false;
    }
}
