// Stand-in for com.netease.nimlib.chatroom.RoomEventNotifier of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.standin.LocalClient;

// Hands chat-room events to the observers of this process's client (ChatRoomServiceObserver).
public class RoomEventNotifier {

    public static void postKickOut(Object object) {
        LocalClient client = NIMClient.getClient();
        if (client != null) {
            client.notify(LocalClient.ROOM_KICKOUT, object);
        }
    }

    public static void postStatusChange(Object object) {
        LocalClient client = NIMClient.getClient();
        if (client != null) {
            client.notify(LocalClient.ROOM_STATUS, object);
        }
    }
}
