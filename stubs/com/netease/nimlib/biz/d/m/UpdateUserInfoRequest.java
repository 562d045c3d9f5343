// Stand-in for com.netease.nimlib.biz.d.m.UpdateUserInfoRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.d.m;

public class UpdateUserInfoRequest {

    public Object getInfo() {
        return null;
    }
}
