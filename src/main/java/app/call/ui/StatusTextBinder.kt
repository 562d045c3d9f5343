/*
 * Routes a typed text message to the owner card: Title text goes on the upload button,
 * Announcement text goes to updateNameCount, and all other types are ignored.
 */
package app.call.ui

import app.dialog2.MessageType

class StatusTextBinder(val owner: AvatarEditCard) : (MessageType, String) -> Unit {

    override fun invoke(type: MessageType, s: String) {
        when (type) {
            MessageType.Title -> owner.uploadButton!!.text = s
            MessageType.Announcement -> owner.updateNameCount(s)
            else -> {}
        }
    }
}
