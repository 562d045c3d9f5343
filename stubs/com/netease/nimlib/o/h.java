// draft: generated from the call sites
// Stand-in for com.netease.nimlib.o.h of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.o;

import java.io.Serializable;

public class h {

    public h(long b, Serializable ntpTimestamp) {
    }

    public Object a() {
        return null;
    }

    public long a(long remote) {
        return 0;
    }

    public long b() {
        return 0;
    }

    public Object c() {
        return null;
    }
}
