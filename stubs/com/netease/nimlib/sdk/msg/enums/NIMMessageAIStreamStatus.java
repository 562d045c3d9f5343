// Stand-in for com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus of the NetEase NIM IM SDK (not served by any registry):
// the AI stream status of a message, its value being its place in the list, with the members that the project calls.
package com.netease.nimlib.sdk.msg.enums;

public enum NIMMessageAIStreamStatus {
    NIM_MESSAGE_AI_STREAM_STATUS_NONE,
    NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER,
    NIM_MESSAGE_AI_STREAM_STATUS_STREAMING;

    public int getValue() {
        return ordinal();
    }

    /** The status with the given value, or null for none. */
    public static NIMMessageAIStreamStatus typeOfValue(int value) {
        for (NIMMessageAIStreamStatus status : values()) {
            if (status.getValue() == value) {
                return status;
            }
        }
        return null;
    }
}
