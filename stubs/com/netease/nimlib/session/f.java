// Stand-in for com.netease.nimlib.session.f of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class f {

    public f(String id, long longValue, long longValue2) {
    }
}
