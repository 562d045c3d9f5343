// Stand-in for com.netease.nimlib.biz.request.login.LoginSyncRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.login;

public class LoginSyncRequest {

    public LoginSyncRequest() {
    }
}
