// Stand-in for com.netease.nimlib.biz.d.m.StringFlagRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.d.m;

public class StringFlagRequest {

    public Object getName() {
        return null;
    }

    public Object isEnabled() {
        return null;
    }
}
