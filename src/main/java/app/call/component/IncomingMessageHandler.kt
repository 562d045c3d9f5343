/*
 * Forwards each incoming IM message to the host's addMessage with its attachment, which may be
 * null, and its uuid, passing false for both flags.
 */
package app.call.component

import app.chat.attach.ChatMsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

class IncomingMessageHandler(host: CallCoverFragment) : Function2<ChatMsgAttachment?, IMMessage, Unit> {
    private val host: CallComponent = host

    override fun invoke(attachment: ChatMsgAttachment?, message: IMMessage) {
        host.addMessage(attachment, message.uuid, false, false)
    }
}
