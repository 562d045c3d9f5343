// Stand-in for com.netease.nimlib.sdk.auth.AuthProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.auth;

public class AuthProvider {

    public String getToken(String account) {
        return null;
    }
}
