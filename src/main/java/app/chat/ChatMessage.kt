/*
 * Carries one chat message: its id, sender, message type, strategy type, optional text section,
 * image sections and string extras. Every field has a default, so ChatMessage() builds with an
 * empty id, no sender, no text, no images and no extras. The MsgType and MessageStrategyType
 * imports are renamed MessageType and AuditReason, so those names here refer to the notify types.
 * equals and hashCode cover all seven fields in the same order.
 */
package app.chat

import app.builders.ListBuilderHelper
import app.callbacks.ImageDiscardingListener
import app.reward.EventTracker.ListAppender
import app.strings.StringDecoder
import notify.MessageStrategyType as AuditReason
import notify.MsgType as MessageType

class ChatMessage(
    messageId: String = "",
    fromUser: MessageUser? = null,
    msgType: MessageType = MessageType.MSG_TYPE_NONE,
    strategyType: AuditReason = AuditReason.MESSAGE_STRATEGY_TYPE_IGNORE_NONE,
    text: TextSection? = null,
    images: List<ImageSection> = emptyList(),
    ext: Map<String, String> = emptyMap()
) {
    val messageId: String = messageId

    val fromUser: MessageUser? = fromUser

    val msgType: MessageType = msgType

    val strategyType: AuditReason = strategyType

    val text: TextSection? = text

    val images: List<ImageSection> = images

    val ext: Map<String, String> = ext

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ChatMessage) {
            return false
        }

        if (this.messageId != other.messageId) {
            return false
        }

        if (this.fromUser != other.fromUser) {
            return false
        }

        if (this.msgType != other.msgType) {
            return false
        }

        if (this.strategyType != other.strategyType) {
            return false
        }

        if (this.text != other.text) {
            return false
        }

        // Lists compare element by element in order, so the same images in another order make two
        // messages unequal; ext is a Map and compares by its entries regardless of order.
        if (this.images != other.images) {
            return false
        }

        if (this.ext != other.ext) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + this.messageId.hashCode()
        // fromUser and text are nullable and add 0 when null; the other fields are non-null and
        // hash directly.
        __result = 31 * __result + if (this.fromUser != null) this.fromUser.hashCode() else 0
        __result = 31 * __result + this.msgType.hashCode()
        __result = 31 * __result + this.strategyType.hashCode()
        __result = 31 * __result + if (this.text != null) this.text.hashCode() else 0
        __result = 31 * __result + this.images.hashCode()
        __result = 31 * __result + this.ext.hashCode()
        return __result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("omMessage(messageId=Ro"))
        ImageDiscardingListener.appendStringAndDecoded(builder, this.messageId, "fromUser=, ")
        builder.append(this.fromUser)
        builder.append(StringDecoder.decode("msgType=, "))
        builder.append(this.msgType)
        builder.append(StringDecoder.decode("strategyType=, "))
        builder.append(this.strategyType)
        builder.append(StringDecoder.decode("text=, "))
        builder.append(this.text)
        builder.append(StringDecoder.decode("images=, "))
        // The image list is written together with the following "ext=, " label, and the map goes
        // last with the closing ')'.
        ListAppender.appendListAndDecoded(builder, this.images, "ext=, ")
        return ListBuilderHelper.appendMap(builder, this.ext, ')')
    }
}
