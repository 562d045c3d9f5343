/*
 * Wraps a MeSpecieInfo as a chat list item of type 42, held as passed.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.live.model2.MeSpecieInfo;

public final class MeSpecieItem implements ItemTypeProvider {
    public final MeSpecieInfo payload;

    public MeSpecieItem(MeSpecieInfo meSpecieInfo) {
        this.payload = meSpecieInfo;
    }

    @Override
    public int getItemType() {
        return 42;
    }
}
