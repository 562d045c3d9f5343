// Stand-in for com.netease.nimlib.biz.d.j.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.d.j;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class b {

    public String d() {
        return null;
    }

    public SessionTypeEnum e() {
        return null;
    }

    public Object f() {
        return null;
    }
}
