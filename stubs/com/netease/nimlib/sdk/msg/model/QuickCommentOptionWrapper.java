// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.model.QuickCommentOptionWrapper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.property.PushPacket;
import java.util.ArrayList;

public class QuickCommentOptionWrapper {

    private Object key;
    private ArrayList<QuickCommentOption> quickCommentList;
    private boolean modify;
    private Object time;

    public QuickCommentOptionWrapper(Object messageKey, ArrayList<QuickCommentOption> list, boolean bValue, Object quickCommentUpdateTime) {
        this.key = messageKey;
        this.quickCommentList = list;
        this.modify = bValue;
        this.time = quickCommentUpdateTime;
    }

    public static com.netease.nimlib.sdk.msg.model.QuickCommentOptionWrapper fromProperty(PushPacket item) {
        return null;
    }

    public MessageKey getKey() {
        return key instanceof MessageKey ? (MessageKey) key : null;
    }

    public ArrayList<QuickCommentOption> getQuickCommentList() {
        return quickCommentList;
    }

    public long getTime() {
        return time instanceof Number ? ((Number) time).longValue() : 0L;
    }

    public boolean isModify() {
        return modify;
    }
}
