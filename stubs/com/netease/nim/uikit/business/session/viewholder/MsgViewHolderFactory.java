// Stand-in for the NIM UIKit's MsgViewHolderFactory (not served by any registry): which chat-item
// view shows a message: the one registered for its attachment's class (or a superclass), the tip
// view for tips, the text view for text, else the "unknown" view.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public final class MsgViewHolderFactory {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> BY_ATTACHMENT = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipViewHolder;

    private MsgViewHolderFactory() {
    }

    public static synchronized void register(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> viewHolder) {
        BY_ATTACHMENT.put(attachment, viewHolder);
    }

    public static synchronized void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipViewHolder = viewHolder;
    }

    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        if (message.getMsgType() == MsgTypeEnum.tip && tipViewHolder != null) {
            return tipViewHolder;
        }
        MsgAttachment attachment = message.getAttachment();
        for (Class<?> c = attachment == null ? null : attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = BY_ATTACHMENT.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return MsgViewHolderUnknown.class;
    }
}
