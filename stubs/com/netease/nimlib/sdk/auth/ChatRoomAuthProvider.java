// Stand-in for com.netease.nimlib.sdk.auth.ChatRoomAuthProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.auth;

public class ChatRoomAuthProvider {

    public String getToken(String roomId, String account) {
        return null;
    }

    public String getToken(String account, String roomId, String appKey) {
        return null;
    }
}
