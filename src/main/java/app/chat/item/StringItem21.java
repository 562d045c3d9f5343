/*
 * Item of type 21 holding one text fixed at construction.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class StringItem21 implements ItemTypeProvider {
    public final String text;

    public StringItem21(String text) {
        this.text = text;
    }

    @Override
    public int getItemType() {
        return 21;
    }
}
