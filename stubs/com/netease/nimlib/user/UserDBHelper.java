// Stand-in for com.netease.nimlib.user.UserDBHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.user;

import java.util.ArrayList;

// The user store, in memory: no account is ever put on the blacklist here, and the special tags
// given are kept.
public class UserDBHelper {

    private static final ArrayList<UserSpecialTag> SPECIAL_TAGS = new ArrayList<>();

    public static ArrayList<String> getBlackList() {
        return new ArrayList<>();
    }

    public static void saveUserSpecialTags(ArrayList<UserSpecialTag> arrayList) {
        if (arrayList == null) {
            return;
        }
        synchronized (SPECIAL_TAGS) {
            SPECIAL_TAGS.addAll(arrayList);
        }
    }
}
