/*
 * BaseItem that adds a FollowAttachment and reports item type 6; id, name and user info go to
 * BaseItem, and the attachment is kept as its extra.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.chat.attach.FollowAttachment;

public final class FollowItem extends BaseItem implements ItemTypeProvider {
    public final FollowAttachment extra;

    public FollowItem(String id, String name, ChatUserInfoHolder chatUserInfoHolder, FollowAttachment followAttachment) {
        super(id, name, chatUserInfoHolder);
        this.extra = followAttachment;
    }

    @Override
    public int getItemType() {
        return 6;
    }
}
