/*
 * Wraps a GiftAttachment in a chat list item that reports type 8, storing the attachment as given.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.chat.attach.GiftAttachment;

public final class GiftItem implements ItemTypeProvider {
    public final GiftAttachment payload;

    public GiftItem(GiftAttachment giftAttachment) {
        this.payload = giftAttachment;
    }

    @Override
    public int getItemType() {
        return 8;
    }
}
