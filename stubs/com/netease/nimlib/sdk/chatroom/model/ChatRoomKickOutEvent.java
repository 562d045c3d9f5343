// Stand-in for the NIM IM SDK's ChatRoomKickOutEvent (not served by any registry): a device was put
// out of a room. The in-memory server of the stand-in puts nobody out; the project's room code
// makes these from the server's answer code.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

public class ChatRoomKickOutEvent implements Serializable {
    /** Why; the stand-in tells no reasons apart, the code keeps the server's value. */
    public enum ChatRoomKickOutReason {
        UNKNOWN
    }

    private final String roomId;
    private final int code;
    private final Map<String, Object> extension;

    public ChatRoomKickOutEvent(String roomId, int code, Map<String, Object> extension) {
        this.roomId = roomId;
        this.code = code;
        this.extension = extension;
    }

    public String getRoomId() {
        return roomId;
    }

    public ChatRoomKickOutReason getReason() {
        return ChatRoomKickOutReason.UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }
}
