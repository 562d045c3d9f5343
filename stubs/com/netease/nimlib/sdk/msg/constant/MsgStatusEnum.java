// Stand-in for the NIM IM SDK's MsgStatusEnum (not served by any registry): the delivery state of
// a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft(-1),
    sending(0),
    success(1),
    fail(2),
    read(3),
    unread(4);

    private final int value;

    MsgStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgStatusEnum statusOfValue(int value) {
        for (MsgStatusEnum s : values()) {
            if (s.value == value) {
                return s;
            }
        }
        return sending;
    }
}
