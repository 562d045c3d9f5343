/*
 * BaseItem with no data of its own that reports item type 34; all three constructor arguments go
 * straight to BaseItem.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class DataItemType34 extends BaseItem implements ItemTypeProvider {
    @Override
    public int getItemType() {
        return 34;
    }

    public DataItemType34(String id, String name, ChatUserInfoHolder chatUserInfoHolder) {
        super(id, name, chatUserInfoHolder);
    }
}
