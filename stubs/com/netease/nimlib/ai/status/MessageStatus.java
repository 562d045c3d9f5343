// Stand-in for com.netease.nimlib.ai.status.MessageStatus of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The status set on an AI stream chunk: one read from the value the server sends, or one of the
// session-kind constants of ai.constant.AIChunkChannel.
package com.netease.nimlib.ai.status;

public class MessageStatus {
    private final int value;

    public MessageStatus() {
        this(0);
    }

    private MessageStatus(int value) {
        this.value = value;
    }

    public static com.netease.nimlib.ai.status.MessageStatus fromValue(Integer integer) {
        return integer == null ? null : new MessageStatus(integer);
    }

    public int getValue() {
        return value;
    }
}
