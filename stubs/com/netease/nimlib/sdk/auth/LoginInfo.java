// Stand-in for the NIM IM SDK's LoginInfo (not served by any registry): the account and token that
// log in to the IM server.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    private int authType;
    private String appKey;
    private int customClientType;
    private String loginExt;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public int getAuthType() {
        return authType;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getCustomClientType() {
        return customClientType;
    }

    public String getLoginExt() {
        return loginExt;
    }

    /** Both an account and a token are there. */
    public boolean valid() {
        return account != null && !account.isEmpty() && token != null && !token.isEmpty();
    }
}
