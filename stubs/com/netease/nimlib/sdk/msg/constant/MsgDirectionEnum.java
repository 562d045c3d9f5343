// Stand-in for the NIM IM SDK's MsgDirectionEnum (not served by any registry): whether a message
// was sent from this account (Out) or received (In).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out(0),
    In(1),
    OutMe(2);

    private final int value;

    MsgDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgDirectionEnum directionOfValue(int value) {
        for (MsgDirectionEnum d : values()) {
            if (d.value == value) {
                return d;
            }
        }
        return Out;
    }
}
