// draft: generated from the call sites
// Stand-in for com.netease.nimlib.user.UserDBHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.user;

import java.util.ArrayList;

public class UserDBHelper {

    public static ArrayList<String> getBlackList() {
        return null;
    }

    public static void saveUserSpecialTags(ArrayList<UserSpecialTag> arrayList) {
    }
}
