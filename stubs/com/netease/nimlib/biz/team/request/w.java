// Stand-in for com.netease.nimlib.biz.team.request.w of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.team.request;

public class w {

    public String d() {
        return null;
    }
}
