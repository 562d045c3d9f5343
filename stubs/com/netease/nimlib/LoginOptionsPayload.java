// draft: generated from the call sites
// Stand-in for com.netease.nimlib.LoginOptionsPayload of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class LoginOptionsPayload {

    public LoginOptionsPayload(LoginInfo loginInfo, Object options) {
    }

    public Object toJson() {
        return null;
    }
}
