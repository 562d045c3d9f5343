// Stand-in for com.netease.nimlib.biz.request.collect.QuickCommentResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.collect;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class QuickCommentResult {

    public Object getExt() {
        return null;
    }

    public IMMessage getMessage() {
        return null;
    }

    public Object getReplyType() {
        return null;
    }
}
