// Stand-in for com.netease.nimlib.sdk.auth.LoginExtProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.auth;

public class LoginExtProvider {

    public String getLoginExt(String account) {
        return null;
    }
}
