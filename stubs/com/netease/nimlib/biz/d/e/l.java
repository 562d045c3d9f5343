// Stand-in for com.netease.nimlib.biz.d.e.l of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.d.e;

public class l {

    public l() {
    }
}
