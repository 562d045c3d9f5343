/*
 * BaseItem with one extra string fixed at construction, reporting item type 3; id, name and user
 * info go to BaseItem unchanged.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class DataItemType3 extends BaseItem implements ItemTypeProvider {
    public final String extra;

    public DataItemType3(String id, String name, ChatUserInfoHolder chatUserInfoHolder, String extra) {
        super(id, name, chatUserInfoHolder);
        this.extra = extra;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
