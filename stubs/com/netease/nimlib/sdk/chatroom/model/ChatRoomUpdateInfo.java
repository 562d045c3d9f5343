// Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomUpdateInfo {

    public Object getAnnouncement() {
        return null;
    }

    public Object getBroadcastUrl() {
        return null;
    }

    public Object getExtension() {
        return null;
    }

    public Object getName() {
        return null;
    }

    public Object getQueueLevel() {
        return null;
    }
}
