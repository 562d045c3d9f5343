/*
 * Ties an optional ChatMessage to the chatroom id it belongs to; the id defaults to 0 and the
 * message to null.
 */
package app.chat

class RoomMessageNotify(
    chatroomId: Long = 0L,
    message: ChatMessage? = null
) {
    val chatroomId: Long = chatroomId

    val message: ChatMessage? = message

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RoomMessageNotify) {
            return false
        }

        if (this.chatroomId != other.chatroomId) {
            return false
        }

        if (this.message != other.message) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + ((this.chatroomId xor (this.chatroomId ushr 32)).toInt())
        // A null message adds 0 after the folded id term.
        __result = 31 * __result + if (this.message != null) this.message.hashCode() else 0
        return __result
    }

    override fun toString(): String {
        // Each label is stored rotated by two characters and turned back here.
        val split = 29 - 2 % 29
        val head = "tifyRoomMessage(chatroomId=No".substring(0, split)
        // With split 27 the label becomes "NotifyRoomMessage(chatroomId=", and the message label
        // below becomes ", message=" with split 8.
        val label = "tifyRoomMessage(chatroomId=No".substring(split, 29) + head
        val chatroomId = this.chatroomId
        val messageSplit = 10 - 2 % 10
        val messageHead = "message=, ".substring(0, messageSplit)
        // A null message prints as "null" through string concatenation.
        return label + chatroomId + ("message=, ".substring(messageSplit, 10) + messageHead) + this.message + ")"
    }
}
