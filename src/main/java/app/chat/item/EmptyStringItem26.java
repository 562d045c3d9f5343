/*
 * Item of type 26 holding one text; the no-argument constructor sets it to the empty string rather
 * than null.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class EmptyStringItem26 implements ItemTypeProvider {
    public final String text;

    public EmptyStringItem26() {
        this("");
    }

    @Override
    public int getItemType() {
        return 26;
    }

    public EmptyStringItem26(String text) {
        this.text = text;
    }
}
