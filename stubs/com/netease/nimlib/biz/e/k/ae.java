// Stand-in for com.netease.nimlib.biz.e.k.ae of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

public class ae {

    public ae() {
    }
}
