// draft: generated from the call sites
// Stand-in for com.netease.nimlib.k.k of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.k;

public class k {

    public Object a(Object object) {
        return null;
    }
}
