// draft: generated from the call sites
// Stand-in for com.netease.nimlib.user.UserRecord of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.user;

public class UserRecord {

    public Object getValue() {
        return null;
    }

    public static com.netease.nimlib.user.UserRecord parse(Object object) {
        return null;
    }
}
