// Stand-in for com.netease.nimlib.chatroom.RoomHolder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom;

public class RoomHolder {
    private static RoomHolder instance;

    public static com.netease.nimlib.chatroom.RoomHolder getInstance() {
        if (instance == null) {
            instance = new RoomHolder();
        }
        return instance;
    }

    public void prepareSend() {
    }
}
