/*
 * Item of type 12 holding one text; the no-argument constructor sets it to the empty string rather
 * than null.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class EmptyStringItem12 implements ItemTypeProvider {
    public final String text;

    public EmptyStringItem12() {
        this("");
    }

    @Override
    public int getItemType() {
        return 12;
    }

    public EmptyStringItem12(String text) {
        this.text = text;
    }
}
