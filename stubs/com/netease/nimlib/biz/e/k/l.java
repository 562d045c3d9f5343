// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.e.k.l of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.push.packet.b.c_2;
import java.util.List;

public class l {

    public Object a() {
        return null;
    }

    public List<c_2> b() {
        return null;
    }
}
