// draft: generated from the call sites
// Stand-in for com.netease.nimlib.ai.status.MessageStatus of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ai.status;

public class MessageStatus {

    public static com.netease.nimlib.ai.status.MessageStatus fromValue(Object integer) {
        return null;
    }

    public Object getValue() {
        return null;
    }
}
