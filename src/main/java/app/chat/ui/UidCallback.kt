/*
 * Sends the user's uid to the adapter's onTextAction. A null info passes null as the uid.
 */
package app.chat.ui

import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo

class UidCallback(
    private val owner: RoomMessageAdapter,
    private val info: NimChatUserInfo?,
) : Function0<Unit> {
    override fun invoke() {
        owner.onTextAction?.invoke(info?.uid)
    }
}
