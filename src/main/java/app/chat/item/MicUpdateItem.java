/*
 * Wraps one MicUpdate as a chat list item of type 14.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.live.model2.MicUpdate;

public final class MicUpdateItem implements ItemTypeProvider {
    public final MicUpdate payload;

    public MicUpdateItem(MicUpdate micUpdate) {
        this.payload = micUpdate;
    }

    @Override
    public int getItemType() {
        return 14;
    }
}
