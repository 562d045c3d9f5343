/*
 * Wraps a DiamondGuideInfo as a chat list item of type 40, held in a final field exactly as
 * passed.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.live.model2.DiamondGuideInfo;

public final class DiamondGuideItem implements ItemTypeProvider {
    public final DiamondGuideInfo diamondInfo;

    public DiamondGuideItem(DiamondGuideInfo diamondInfo) {
        this.diamondInfo = diamondInfo;
    }

    @Override
    public int getItemType() {
        return 40;
    }
}
