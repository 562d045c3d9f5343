// Stand-in for com.netease.nimlib.chatroom.request.RoomHeartbeat of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.request;

public class RoomHeartbeat {
    private static RoomHeartbeat instance;

    public static com.netease.nimlib.chatroom.request.RoomHeartbeat getInstance() {
        if (instance == null) {
            instance = new RoomHeartbeat();
        }
        return instance;
    }

    public void reset() {
    }
}
