/*
 * Maps an IM message attachment to a list view type for the adapter.
 */
package app.chat.adapter;

import app.adapter.ItemTypeProvider;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.chat.attach.GiftMessage;
import app.chat.attach.ChatMsgAttachment;

public final class AttachmentListItem implements ItemTypeProvider {

    public final MsgAttachment attachment;

    public AttachmentListItem(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    /**
     * Example: a ChatMsgAttachment with action 11 gives 3 and with any other action gives 1; a
     * GiftMessage that is not a ChatMsgAttachment gives 2; anything else, including null, gives 0.
     */
    @Override
    public final int getItemType() {
        MsgAttachment msgAttachment = this.attachment;
        if (!(msgAttachment instanceof ChatMsgAttachment)) {
            return msgAttachment instanceof GiftMessage ? 2 : 0;
        }
        if (((ChatMsgAttachment) msgAttachment).getAction() == 11) {
            return 3;
        }
        return 1;
    }
}
