// Stand-in for com.netease.nimlib.sdk.auth.ChatRoomLoginExtProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.auth;

public class ChatRoomLoginExtProvider {

    public String getLoginExt(String account, String roomId, String appKey) {
        return null;
    }
}
