// Stand-in for com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStopOpType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.enums;

public class NIMMessageAIStreamStopOpType {
    public static Object NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE;
}
