/*
 * Item with no data that only reports type 10.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class EmptyItem10 implements ItemTypeProvider {
    @Override
    public int getItemType() {
        return 10;
    }
}
