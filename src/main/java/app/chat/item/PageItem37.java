/*
 * Holds a GameWonInfo as a chat list item of type 37; PageItem9 holds the same type under key 9.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.model2.GameWonInfo;

public final class PageItem37 implements ItemTypeProvider {
    public final GameWonInfo page;

    public PageItem37(GameWonInfo gameWonInfo) {
        this.page = gameWonInfo;
    }

    @Override
    public int getItemType() {
        return 37;
    }
}
