/*
 * Item of type 35 with a fixed title and subtitle and a mutable checked flag that starts false.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class TextFlagItem implements ItemTypeProvider {
    public boolean checked;
    public final String subtitle;
    public final String title;

    public TextFlagItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = false;
    }

    @Override
    public int getItemType() {
        return 35;
    }
}
