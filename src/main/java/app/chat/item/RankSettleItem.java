/*
 * Wraps a RankSettleInfo as a chat list item of type 38, held as passed.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.live.model2.RankSettleInfo;

public final class RankSettleItem implements ItemTypeProvider {
    public final RankSettleInfo payload;

    public RankSettleItem(RankSettleInfo rankSettleInfo) {
        this.payload = rankSettleInfo;
    }

    @Override
    public int getItemType() {
        return 38;
    }
}
