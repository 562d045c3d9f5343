// Stand-in for the NIM IM SDK's chat-room callback of independent mode (not served by any
// registry): gives the room link addresses when a room is entered without an IM login.
package com.netease.nimlib.sdk.chatroom;

import java.util.List;

public interface ChatRoomIndependentCallback {
    List<String> getChatRoomLinkAddresses(String roomId, String account);
}
