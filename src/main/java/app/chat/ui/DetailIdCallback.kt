/*
 * No-argument callback that passes the attachment's targetUserId to the adapter's onTextAction. It
 * does nothing when that callback is null.
 */
package app.chat.ui

import app.chat.attach.FollowAttachment

class DetailIdCallback(
    private val owner: RoomMessageAdapter,
    private val detail: FollowAttachment,
) : Function0<Unit> {
    override fun invoke() {
        owner.onTextAction?.invoke(detail.targetUserId)
    }
}
