// Stand-in for the NIM IM SDK's MsgTypeEnum (not served by any registry): the kind of content a
// message carries, with the digest text shown for it where the content itself isn't shown.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1, ""),
    text(0, ""),
    image(1, "[Image]"),
    audio(2, "[Audio]"),
    video(3, "[Video]"),
    location(4, "[Location]"),
    notification(5, "[Notification]"),
    file(6, "[File]"),
    avchat(7, "[Call]"),
    tip(10, ""),
    robot(11, "[Robot]"),
    nrtc_netcall(12, "[Call]"),
    notificationMe(13, "[Notification]"),
    custom(100, "[Custom]");

    private final int value;
    private final String sendMessageTip;

    MsgTypeEnum(int value, String sendMessageTip) {
        this.value = value;
        this.sendMessageTip = sendMessageTip;
    }

    public int getValue() {
        return value;
    }

    public CharSequence getSendMessageTip() {
        return sendMessageTip;
    }

    public static MsgTypeEnum typeOfValue(int value) {
        for (MsgTypeEnum t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        return undef;
    }
}
