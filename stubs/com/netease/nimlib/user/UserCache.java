// draft: generated from the call sites
// Stand-in for com.netease.nimlib.user.UserCache of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.user;

public class UserCache {

    public static boolean isMessageNotifyEnabled(Object sessionId) {
        return false;
    }
}
