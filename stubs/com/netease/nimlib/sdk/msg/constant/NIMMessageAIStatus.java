// Stand-in for com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.constant;

public class NIMMessageAIStatus {

    public Object getValue() {
        return null;
    }
}
