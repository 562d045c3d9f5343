// Stand-in for com.netease.nimlib.user.UserInfoDBHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.user;

import java.util.HashSet;
import java.util.Map;

// The users' update time tags, kept in memory for the life of the process.
public class UserInfoDBHelper {

    private static final Map<String, Long> TIME_TAGS = new java.util.HashMap<>();

    public static Map<String, Long> getUpdateTimeTags(HashSet<String> accounts) {
        Map<String, Long> result = new java.util.HashMap<>();
        if (accounts == null) {
            return result;
        }
        synchronized (TIME_TAGS) {
            for (String account : accounts) {
                Long tag = TIME_TAGS.get(account);
                if (tag != null) {
                    result.put(account, tag);
                }
            }
        }
        return result;
    }

    public static void updateTimeTag(Object account, Object timeTag) {
        if (account == null || !(timeTag instanceof Number)) {
            return;
        }
        synchronized (TIME_TAGS) {
            TIME_TAGS.put(String.valueOf(account), ((Number) timeTag).longValue());
        }
    }
}
