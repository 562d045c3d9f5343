// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.a.b.c.e of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.a.b.c;

import java.util.Map;

public class e {

    public CharSequence a() {
        return null;
    }

    public void a(String md5) {
    }

    public String b() {
        return null;
    }

    public Map c() {
        return null;
    }
}
