/*
 * Wraps a StartMsgInfo as a chat list item of type 11.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.model2.StartMsgInfo;

public final class StartMsgItem implements ItemTypeProvider {
    public final StartMsgInfo payload;

    public StartMsgItem(StartMsgInfo startMsgInfo) {
        this.payload = startMsgInfo;
    }

    @Override
    public int getItemType() {
        return 11;
    }
}
