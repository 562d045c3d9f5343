// Stand-in for com.netease.nimlib.chatroom.AnonymousAccount of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom;

import java.util.UUID;

public class AnonymousAccount {

    // A fresh account name for entering a chat room without logging in.
    public static String generate() {
        return "anonymous_" + UUID.randomUUID().toString().replace("-", "");
    }
}
