/*
 * Item with no data that only reports type 24.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class EmptyItem24 implements ItemTypeProvider {
    @Override
    public int getItemType() {
        return 24;
    }
}
