// Stand-in for the NIM IM SDK's CustomChatRoomMessageConfig (not served by any registry): switches
// of one room message.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class CustomChatRoomMessageConfig implements Serializable {
    /** The message stays out of the room's history. */
    public boolean skipHistory;
}
