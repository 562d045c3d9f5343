// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.c.f of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.b.a;
import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.b.d;
import com.netease.nimlib.push.packet.b.e;

public class f {

    public int a() {
        return 0;
    }

    public void a(d assistant) {
    }

    public void a(a extraCountAssistant) {
    }

    public void a(e c) {
    }

    public void a(c_2 p) {
    }

    public byte c() {
        return 0;
    }

    public String e() {
        return null;
    }

    public long f() {
        return 0;
    }

    public int g() {
        return 0;
    }

    public long h() {
        return 0;
    }

    public String i() {
        return null;
    }

    public short j() {
        return 0;
    }

    public boolean k() {
        return false;
    }
}
