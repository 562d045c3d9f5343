/*
 * Asks for confirmation before deleting a content item by showing a confirm dialog whose confirm
 * action is a DeleteItemAction bound to the fragment and the item's id.
 */
package app.dialog4

import app.call.TextResHelper
import app.dialog3.ConfirmDialogs
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentData

class ContentItemDeleteRef(
    private val receiver: MediaUploadFragment
) : (ContentData) -> Unit {

    override operator fun invoke(item: ContentData) {
        val ctx = receiver.context
        // An item without an id, or a fragment with no context, returns early and shows no dialog.
        val id = item.itemId ?: return
        if(ctx==null) return
        ConfirmDialogs.showConfirmDialog(ctx,
            TextResHelper.getStringById(R.string.r9k),
            null,
            DeleteItemAction(receiver, id), 0, null, null, 1008)
    }
}
