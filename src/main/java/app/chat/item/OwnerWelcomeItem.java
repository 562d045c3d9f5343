/*
 * Wraps an OwnerWelcomeInfo as a chat list item that reports type 22.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.live.model2.OwnerWelcomeInfo;

public final class OwnerWelcomeItem implements ItemTypeProvider {
    public final OwnerWelcomeInfo payload;

    public OwnerWelcomeItem(OwnerWelcomeInfo ownerWelcomeInfo) {
        this.payload = ownerWelcomeInfo;
    }

    @Override
    public int getItemType() {
        return 22;
    }
}
