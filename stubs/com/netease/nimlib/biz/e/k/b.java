// Stand-in for com.netease.nimlib.biz.e.k.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

public class b extends com.netease.nimlib.biz.e.k.ag {

    public Object a() {
        return null;
    }
}
