// Stand-in for the NIM IM SDK's AttachStatusEnum (not served by any registry): the transfer state
// of a message's attachment.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def(0),
    transferring(1),
    transferred(2),
    fail(3),
    cancel(4);

    private final int value;

    AttachStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AttachStatusEnum statusOfValue(int value) {
        for (AttachStatusEnum s : values()) {
            if (s.value == value) {
                return s;
            }
        }
        return def;
    }
}
