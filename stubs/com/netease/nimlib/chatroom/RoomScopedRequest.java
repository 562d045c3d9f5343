// draft: generated from the call sites
// Stand-in for com.netease.nimlib.chatroom.RoomScopedRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom;

public class RoomScopedRequest {

    public RoomScopedRequest(String roomId, Object request) {
    }
}
