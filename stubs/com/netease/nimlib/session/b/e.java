// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.b.e of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session.b;

public class e {

    public static com.netease.nimlib.session.b.e a(Object object, Object object1) {
        return null;
    }
}
