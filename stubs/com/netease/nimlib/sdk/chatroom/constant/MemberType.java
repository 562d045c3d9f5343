// Stand-in for the NIM IM SDK's chat-room MemberType (not served by any registry): how a member is
// in a room.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    GUEST(0),
    ANONYMOUS(1);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MemberType typeOfValue(int value) {
        for (MemberType t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        return GUEST;
    }
}
