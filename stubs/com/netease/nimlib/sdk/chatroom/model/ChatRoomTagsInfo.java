// Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomTagsInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomTagsInfo {

    public String getExt() {
        return null;
    }

    public Boolean getNeedNotify() {
        return null;
    }

    public String getNotifyTargetTags() {
        return null;
    }

    public String getTags() {
        return null;
    }
}
