package dialog

import android.view.View
import app.chat.ui.RoomMessageAdapter
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo

/**
 * Click on a user's room chat line (the rank notice): hands the user's uid to the adapter's text
 * listener, as the user name spans of the same adapter do. kind is the listener's variant; the
 * adapter uses 1.
 */
class DialogClickListener(
    val kind: Int,
    val adapter: RoomMessageAdapter,
    val userInfo: NimChatUserInfo?
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onTextAction?.invoke(userInfo?.uid)
    }
}
