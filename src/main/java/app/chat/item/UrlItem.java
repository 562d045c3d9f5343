/*
 * Item holding one url, fixed at construction, that reports type 101.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class UrlItem implements ItemTypeProvider {
    public final String url;

    public UrlItem(String url) {
        this.url = url;
    }

    @Override
    public int getItemType() {
        return 101;
    }
}
