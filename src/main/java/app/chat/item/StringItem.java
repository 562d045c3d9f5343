/*
 * Item of type 23 holding one string value fixed at construction.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class StringItem implements ItemTypeProvider {
    public final String value;

    public StringItem(String value) {
        this.value = value;
    }

    @Override
    public int getItemType() {
        return 23;
    }
}
