// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.RequestFactory of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class RequestFactory {

    public static short nextSerialId(boolean bValue) {
        return 0;
    }
}
