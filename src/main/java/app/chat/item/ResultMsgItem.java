/*
 * Wraps a ResultMsgInfo as a chat list item of type 13, stored as passed.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.model2.ResultMsgInfo;

public final class ResultMsgItem implements ItemTypeProvider {
    public final ResultMsgInfo payload;

    public ResultMsgItem(ResultMsgInfo resultMsgInfo) {
        this.payload = resultMsgInfo;
    }

    @Override
    public int getItemType() {
        return 13;
    }
}
