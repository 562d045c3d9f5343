// Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomSpatialLocation of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomSpatialLocation {

    public Double getDistance() {
        return null;
    }

    public Double getX() {
        return null;
    }

    public Double getY() {
        return null;
    }

    public Double getZ() {
        return null;
    }
}
