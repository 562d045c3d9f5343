// Stand-in for com.netease.nimlib.sdk.msg.model.MessageRobotInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class MessageRobotInfo {

    public Object getAccount() {
        return null;
    }

    public Object getCustomContent() {
        return null;
    }

    public Object getFunction() {
        return null;
    }

    public Object getTopic() {
        return null;
    }
}
