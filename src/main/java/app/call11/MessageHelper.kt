/*
 * Tracks call-related chat messages and writes local flags onto them. isRelevantMessage decides
 * from the attachment and direction whether a message matters. markWaitingShare flags one given
 * message directly. queryAndUpdateDuration fetches recent P2P history and hands it to
 * MessageQueryCallback, which finds the matching call message, flags it and stores a duration.
 * Both update paths post UpdateMsgPanelEvent and then persist through the shared lazily obtained
 * MsgService, which the callback reaches via getMsgService.
 */
package app.call11

import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.util.TimeUtil
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.attachment.UpdateMsgPanelEvent
import app.chat.attach.CallAttachment
import app.chat.attach.CallInfoAttachment
import app.codec.TextCodec
import app.config13.Logger2
import app.bus.EventBus as AppEventBus

object MessageHelper {

    /**
     * Keyed by session id, and a repeated recordTimestamp for the same id replaces the earlier
     * value. It is a plain HashMap with no synchronization.
     */
    val timestamps: MutableMap<String, Long> by lazy {
        HashMap()
    }

    @get:JvmName("msgServiceLazy")
    private val msgService: MsgService? by lazy {
        NimHelper.getService(MsgService::class.java)
    }

    // A call attachment carries its own direction; any other attachment falls back to the message direction.
    @JvmStatic
    fun isRelevantMessage(imMessage: IMMessage?): Boolean = when {
        imMessage == null -> false
        imMessage.attachment is CallAttachment || imMessage.attachment is CallInfoAttachment -> {
            val attachment = imMessage.attachment
            val direct: Any? = if (attachment is CallAttachment) attachment.direct else imMessage.direct
            // Example: a CallAttachment with direct 1 gives true on an Out message and false on an
            // In message, and any other non-null value reverses this. For a CallInfoAttachment,
            // direct is a MsgDirectionEnum and never 1, so an In message is relevant and a message
            // with a null direction is not.
            when {
                direct == null -> imMessage.direct == MsgDirectionEnum.In
                direct == 1 -> imMessage.direct != MsgDirectionEnum.In
                else -> imMessage.direct != MsgDirectionEnum.Out
            }
        }
        else -> false
    }

    fun markWaitingShare(sessionId: String, imMessage: IMMessage) {
        Logger2.logInfo(
            TextCodec.decode("ssageHelperMe"),
            TextCodec.decode("t duration ext se") + sessionId + TextCodec.decode("   ") + imMessage +
                TextCodec.decode("   ") + null,
        )
        // Keeps any existing local extension entries and adds the flag beside them; a message
        // without a map gets a fresh one.
        val localExt = imMessage.localExtension ?: mutableMapOf()
        localExt[TextCodec.decode("ow_waitsh")] = true
        imMessage.localExtension = localExt
        // The panel is notified before the message is persisted, and the event carries the message
        // with its new map.
        AppEventBus.post(UpdateMsgPanelEvent(null, imMessage))
        msgService?.updateIMMessage(imMessage)
    }

    fun recordTimestamp(sessionId: String) {
        timestamps[sessionId] = TimeUtil.currentTimeMillis()
    }

    fun queryAndUpdateDuration(sessionId: String?, duration: Int?, callChannelId: String?) {
        Logger2.logInfo(
            TextCodec.decode("ssageHelperMe"),
            TextCodec.decode("t duration ext se") + callChannelId + TextCodec.decode("  ") + duration,
        )
        // Both ids are required: the session selects the history, and the channel id selects the
        // message inside it.
        if (sessionId.isNullOrEmpty() || callChannelId.isNullOrEmpty()) return
        val service = getMsgService()

        // Only one page of up to 20 P2P messages from offset 0 is searched. A call message outside
        // that page is not found, and the callback logs it.
        val msgFuture = service?.queryMessageList(sessionId, SessionTypeEnum.P2P, 0L, 20)
        msgFuture?.setCallback(MessageQueryCallback(callChannelId, duration))
    }

    @JvmStatic
    fun getMsgService(): MsgService? = msgService
}
