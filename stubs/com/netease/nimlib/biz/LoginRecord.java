// Stand-in for com.netease.nimlib.biz.LoginRecord of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class LoginRecord {

    public Object getLoginInfo() {
        return null;
    }

    public boolean isInProgress() {
        return false;
    }
}
