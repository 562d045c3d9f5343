/*
 * Handles the result of the history query started by MessageHelper.queryAndUpdateDuration. The
 * failure paths only log, together with the call channel id. onSuccess keeps every CallAttachment
 * with action 3 whose remote extension names the same call channel. It then sets the same decoded
 * flag that markWaitingShare sets and, when known, the duration under a second decoded key. Each
 * match is announced with UpdateMsgPanelEvent and written back through MessageHelper's MsgService.
 */
package app.call11

import app.attachment.UpdateMsgPanelEvent
import channel.CallChannelKeys
import app.chat.attach.CallAttachment
import app.codec.TextCodec
import app.config13.Logger2
import app.bus.EventBus as AppEventBus
import app.format.appendLabeled
import app.text.appendAndLog
import app.text.appendResolved
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Holds the channel id and duration captured when the query was started; both may be null and are
 * only compared or stored as given.
 */
class MessageQueryCallback(
    private val callChannelId: String?,
    private val duration: Int?,
) : RequestCallback<List<IMMessage>> {
    override fun onException(exception: Throwable?) {
        val tag = TextCodec.decode("ssageHelperMe")
        val builder = StringBuilder()
        // The exception text is assembled here and handed to appendAndLog with the tag instead of
        // going to Logger2 directly.
        builder.append(TextCodec.decode("eryMessageList Exception: qu"))
        builder.appendResolved(callChannelId, ", ")
        builder.appendAndLog(exception?.message, tag)
    }

    override fun onFailed(code: Int) {
        Logger2.logError(
            TextCodec.decode("ssageHelperMe"),
            TextCodec.decode("eryMessageList Fail: qu") + callChannelId + TextCodec.decode(", ") + code,
        )
    }

    override fun onSuccess(param: List<IMMessage>?) {
        val list = param
        val filteredList = ArrayList<IMMessage>()
        if (!list.isNullOrEmpty()) {
            for (message in list) {
                val call = message.attachment as? CallAttachment
                // Example: with callChannelId "c1", a message with action 3 and channel "c1" is
                // kept. One with channel "c2", or with another action, is dropped. A null
                // callChannelId matches messages whose extension has no value for the key.
                if (call != null &&
                    call.action == 3 &&
                    message.remoteExtension[CallChannelKeys.KeyCallChannelId.key] == callChannelId
                ) {
                    filteredList.add(message)
                }
            }
        }
        if (filteredList.isEmpty()) {
            Logger2.logError("MessageHelper", "can not find $callChannelId")
        } else {
            // Duplicates are not collapsed, so every matching message is updated and persisted
            // separately.
            for (message2 in filteredList) {
                Logger2.logInfo(
                    TextCodec.decode("ssageHelperMe"),
                    buildString {
                        appendLabeled("date duration ext up", this, callChannelId, "  ")
                        append(duration)
                    },
                )
                val localExt = message2.localExtension ?: mutableMapOf()
                localExt[TextCodec.decode("ow_waitsh")] = true
                // A null duration leaves any duration already stored in the local extension
                // untouched.
                duration?.let { localExt[TextCodec.decode("x_durationfi")] = it }
                message2?.localExtension = localExt
                AppEventBus.post(
                    UpdateMsgPanelEvent(
                        null,
                        message2,
                    ),
                )
                MessageHelper.getMsgService()?.updateIMMessage(message2)
            }
        }
    }
}
