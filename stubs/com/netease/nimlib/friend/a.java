// Stand-in for com.netease.nimlib.friend.a of the NetEase NIM IM SDK (not served by any registry):
// the local friend list that friend system messages update, kept in memory.
package com.netease.nimlib.friend;

import java.util.LinkedHashMap;
import java.util.Map;

public class a {
    private static final Map<String, String> FRIENDS = new LinkedHashMap<>();

    /** Adds (or updates) a friend, with the server's extension text. */
    public static void a(String fromAccount, String serverExt) {
        synchronized (FRIENDS) {
            FRIENDS.put(fromAccount, serverExt);
        }
    }

    /** Removes a friend. */
    public static void b(String fromAccount) {
        synchronized (FRIENDS) {
            FRIENDS.remove(fromAccount);
        }
    }
}
