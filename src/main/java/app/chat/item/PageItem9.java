/*
 * Holds a GameWonInfo as a chat list item of type 9; PageItem37 holds the same type under key 37.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.model2.GameWonInfo;

public final class PageItem9 implements ItemTypeProvider {
    public final GameWonInfo page;

    public PageItem9(GameWonInfo gameWonInfo) {
        this.page = gameWonInfo;
    }

    @Override
    public int getItemType() {
        return 9;
    }
}
