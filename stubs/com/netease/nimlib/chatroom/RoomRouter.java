// Stand-in for com.netease.nimlib.chatroom.RoomRouter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom;

import android.content.Context;
import com.netease.nimlib.chatroom.response.LoginResponse;
import com.netease.nimlib.chatroom.response.StatusResponse;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import java.util.List;

public class RoomRouter {

    public RoomRouter() {
    }

    public void clearAll() {
    }

    public void connect(String roomId, boolean bValue, String appKey) {
    }

    public void enter(EnterChatRoomData roomData) {
    }

    public void handleResponse(String roomId, StatusResponse response) {
    }

    public void onEnterResponse(String roomId, LoginResponse response) {
    }

    public void notifyEnterResult(CharSequence roomId, int resCode) {
    }

    public void notifyLinkState(String roomId, int linkState) {
    }

    public void onAppStateChanged(boolean allow) {
    }

    public void onLinkBroken(String roomId) {
    }

    public void onLinkConnected(String roomId) {
    }

    public void removeRoom(String roomId) {
    }

    public void resetRooms(List<String> requestRoomIds) {
    }

    public void sendExit(String roomId) {
    }

    public void shutdown() {
    }

    public void start(Context context, RoomConnectionMonitor connectionMonitor) {
    }
}
