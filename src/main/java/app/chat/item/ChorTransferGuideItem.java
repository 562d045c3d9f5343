/*
 * Wraps one ChorTransferGuideInfo as a chat list item that always reports item type 41, keeping
 * the info in a final field as passed.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.live.model2.ChorTransferGuideInfo;

public final class ChorTransferGuideItem implements ItemTypeProvider {
    public final ChorTransferGuideInfo guideInfo;

    public ChorTransferGuideItem(ChorTransferGuideInfo guideInfo) {
        this.guideInfo = guideInfo;
    }

    @Override
    public int getItemType() {
        return 41;
    }
}
