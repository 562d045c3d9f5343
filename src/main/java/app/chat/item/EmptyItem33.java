/*
 * Item with no data that only reports type 33.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class EmptyItem33 implements ItemTypeProvider {
    @Override
    public int getItemType() {
        return 33;
    }
}
