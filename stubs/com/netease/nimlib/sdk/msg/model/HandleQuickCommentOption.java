// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.model.HandleQuickCommentOption of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.property.PushPacket;

public class HandleQuickCommentOption {

    public HandleQuickCommentOption(PushPacket ownerInfo, PushPacket memberInfo) {
    }

    public QuickCommentOption getCommentOption() {
        return null;
    }

    public MessageKey getKey() {
        return null;
    }
}
