// Stand-in for com.netease.nimlib.sdk.msg.model.MsgThreadOption of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class MsgThreadOption {

    public Object getReplyMsgFromAccount() {
        return null;
    }

    public Object getReplyMsgIdClient() {
        return null;
    }

    public Object getReplyMsgIdServer() {
        return null;
    }

    public Object getReplyMsgTime() {
        return null;
    }

    public Object getReplyMsgToAccount() {
        return null;
    }

    public Object getThreadMsgFromAccount() {
        return null;
    }

    public Object getThreadMsgIdClient() {
        return null;
    }

    public Object getThreadMsgIdServer() {
        return null;
    }

    public Object getThreadMsgTime() {
        return null;
    }

    public Object getThreadMsgToAccount() {
        return null;
    }
}
