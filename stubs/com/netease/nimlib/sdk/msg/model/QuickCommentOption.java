// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.model.QuickCommentOption of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class QuickCommentOption {

    public QuickCommentOption(Object account, Object replyType, long syncTime, Object ext) {
    }

    public Object getFromAccount() {
        return null;
    }

    public Object getReplyType() {
        return null;
    }

    public long getTime() {
        return 0;
    }
}
