/*
 * Wraps a ContributeMsgAttachment as a chat list item whose type key is always 43; the attachment
 * is stored as given.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;
import app.chat.attach.ContributeMsgAttachment;

public final class ContributeItem implements ItemTypeProvider {
    public final ContributeMsgAttachment payload;

    public ContributeItem(ContributeMsgAttachment contributeMsgAttachment) {
        this.payload = contributeMsgAttachment;
    }

    @Override
    public int getItemType() {
        return 43;
    }
}
