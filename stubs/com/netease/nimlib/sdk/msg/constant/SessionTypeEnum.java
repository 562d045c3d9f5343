// Stand-in for the NIM IM SDK's SessionTypeEnum (not served by any registry): the kind of
// conversation a message belongs to.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None(-1),
    P2P(0),
    Team(1),
    SUPER_TEAM(2),
    ChatRoom(3),
    System(4),
    Ysf(5),
    QChat(6);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SessionTypeEnum typeOfValue(int value) {
        for (SessionTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return P2P;
    }
}
