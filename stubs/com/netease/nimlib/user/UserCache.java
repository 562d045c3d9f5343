// Stand-in for com.netease.nimlib.user.UserCache of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.user;

// No account here has muted any sender (the app sets no per-user mute), so every sender's
// messages notify.
public class UserCache {

    public static boolean isMessageNotifyEnabled(Object sessionId) {
        return true;
    }
}
