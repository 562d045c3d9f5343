/*
 * Wraps a GameInfo as a chat list item of type 16; the field is final and set once.
 */
package app.chat.item;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

import app.adapter.ItemTypeProvider;

public final class GameItem implements ItemTypeProvider {
    public final GameInfo game;

    public GameItem(GameInfo gameInfo) {
        this.game = gameInfo;
    }

    @Override
    public int getItemType() {
        return 16;
    }
}
