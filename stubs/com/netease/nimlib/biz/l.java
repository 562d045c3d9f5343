// Stand-in for com.netease.nimlib.biz.l of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.g.b;

public class l {

    public void a(b b) {
    }
}
