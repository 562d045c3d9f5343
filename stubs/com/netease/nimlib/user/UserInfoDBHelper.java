// draft: generated from the call sites
// Stand-in for com.netease.nimlib.user.UserInfoDBHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.user;

import java.util.HashSet;
import java.util.Map;

public class UserInfoDBHelper {

    public static Map<String, Long> getUpdateTimeTags(HashSet<String> accounts) {
        return null;
    }

    public static void updateTimeTag(Object account, Object timeTag) {
    }
}
