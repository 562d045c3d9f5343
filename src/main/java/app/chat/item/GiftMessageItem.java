/*
 * BaseItem carrying a GiftMessage as its extra and reporting item type 2; unlike GiftItem (type
 * 8), it also holds an id, name and user info.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.chat.attach.GiftMessage;

public final class GiftMessageItem extends BaseItem implements ItemTypeProvider {
    public final GiftMessage extra;

    public GiftMessageItem(String id, String name, ChatUserInfoHolder chatUserInfoHolder, GiftMessage giftMessage) {
        super(id, name, chatUserInfoHolder);
        this.extra = giftMessage;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
