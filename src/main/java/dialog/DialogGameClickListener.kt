package dialog

import android.view.View
import app.chat.attach.GiftAttachment
import app.chat.ui.RoomMessageAdapter

/**
 * Click on a lucky-gift win line of the room chat: hands the winner's user id to the adapter's
 * text listener, as the user name clicks of the same adapter do. kind is the listener's variant;
 * the adapter uses 1.
 */
class DialogGameClickListener(
    val kind: Int,
    val adapter: RoomMessageAdapter,
    val gift: GiftAttachment
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onTextAction?.invoke(gift.userId)
    }
}
