// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.model.NIMMessage of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class NIMMessage {

    public MsgAttachment getAttachment() {
        return null;
    }

    public String getContent() {
        return null;
    }

    public long getServerId() {
        return 0;
    }

    public Object getStatus() {
        return null;
    }

    public long getTime() {
        return 0;
    }

    public String getUuid() {
        return null;
    }

    public Object isInBlackList() {
        return null;
    }
}
