// Stand-in for com.netease.nimlib.ai.constant.AIStreamStatus of the NetEase NIM IM SDK (not served by any registry):
// the state of an AI stream, its value being its place in the list, with the members that the project calls.
package com.netease.nimlib.ai.constant;

public enum AIStreamStatus {
    ACTIVE_RUNNING;

    public int getValue() {
        return ordinal();
    }
}
