// Stand-in for com.netease.nimlib.sdk.msg.model.QuickCommentOption of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class QuickCommentOption {

    private final Object fromAccount;
    private final Object replyType;
    private final long time;

    public QuickCommentOption(Object account, Object replyType, long syncTime, Object ext) {
        this.fromAccount = account;
        this.replyType = replyType;
        this.time = syncTime;
    }

    public Object getFromAccount() {
        return fromAccount;
    }

    public Object getReplyType() {
        return replyType;
    }

    public long getTime() {
        return time;
    }
}
