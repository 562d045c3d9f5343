// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.model.QuickCommentOptionWrapper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.property.PushPacket;
import java.util.ArrayList;

public class QuickCommentOptionWrapper {

    public QuickCommentOptionWrapper(Object messageKey, ArrayList<QuickCommentOption> list, boolean bValue, Object quickCommentUpdateTime) {
    }

    public static com.netease.nimlib.sdk.msg.model.QuickCommentOptionWrapper fromProperty(PushPacket item) {
        return null;
    }

    public MessageKey getKey() {
        return null;
    }

    public ArrayList<QuickCommentOption> getQuickCommentList() {
        return null;
    }

    public long getTime() {
        return 0;
    }

    public boolean isModify() {
        return false;
    }
}
