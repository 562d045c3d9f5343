/*
 * Wraps a GiftMsgAttachment as a chat list item of type 44, a different key from both GiftItem and
 * GiftMessageItem.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.chat.attach.GiftMsgAttachment;

public final class GiftMsgItem implements ItemTypeProvider {
    public final GiftMsgAttachment payload;

    public GiftMsgItem(GiftMsgAttachment giftMsgAttachment) {
        this.payload = giftMsgAttachment;
    }

    @Override
    public int getItemType() {
        return 44;
    }
}
