// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.enums;

public class NIMMessageAIStreamStatus {
    public static Object NIM_MESSAGE_AI_STREAM_STATUS_NONE;
    public static Object NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER;
    public static Object NIM_MESSAGE_AI_STREAM_STATUS_STREAMING;

    public Object getValue() {
        return null;
    }

    public static com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus typeOfValue(Object object) {
        return null;
    }
}
