// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.c.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.b.c_2;

public class b {

    public b() {
    }

    public void a(long a) {
    }

    public void a(c_2 a) {
    }

    public void a(String b) {
    }

    public void a(boolean a) {
    }

    public void b(int e) {
    }
}
