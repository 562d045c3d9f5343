// Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

public class ChatRoomMemberUpdate {

    public String getAvatar() {
        return null;
    }

    public Map<String, Object> getExtension() {
        return null;
    }

    public String getNick() {
        return null;
    }

    public boolean isNeedSave() {
        return false;
    }
}
