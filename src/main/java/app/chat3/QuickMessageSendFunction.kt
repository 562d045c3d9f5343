/*
 * Sends a quick-reply text to the chat peer. It stops early when there is no activity or target
 * uid, or shows a toast and stops when the cached peer is deleted. Otherwise it records the source
 * page. If the panel refuses text, it logs an event that says whether a say-hi message is present.
 * If text is allowed, it builds a text message, tags its extension and sends it.
 */
package app.chat3

import app.analytics4.EventLogger
import app.callreport.FromPageTracker
import app.config13.ToastUtil
import app.flags.StringHelper
import app.follow5.UserRepository
import app.gift7.InputType as MessageType
import channel.CallChannelKeys as MessageExtKey
import channel.CallChannelValues
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.model.IMMessage
import jalsazo.camvideo.live.R

class QuickMessageSendFunction(private val panel: ChatFragment) : (String) -> Unit {
    override operator fun invoke(content: String) {
        val context = panel.activity
        val accountId = panel.chatViewModel.targetUid
        
        if (context == null || accountId == null) return
        
        // Whether a say-hi message is already in the conversation
        panel.isObserving = panel.messageListPanel?.msgList?.any { 
            // A message without the key gives the text "null", which does not match; the result is
            // kept on the panel for the event below.
            it.remoteExtension?.get(MessageExtKey.KeyMsgFrom.key).toString()
                .equals(CallChannelValues.FromSayHi.value, ignoreCase = true)
        } ?: false
        
        val userInfo = UserRepository.getCachedUser(accountId)
        // If the cache has no user, the result is null, and the send goes on.
        if (userInfo?.isDeleted == true) {
            ToastUtil.showLong(context.getString(R.string.r9p))
            return
        }
        
        FromPageTracker.update(null, StringHelper.decode("at_quick_msgch"), 1)
        
        if (!panel.checkCanSend(MessageType.Text, true)) {
            val eventLogger = EventLogger(StringHelper.decode("at_quick_msgch"))
            EventLogger.addActionParams(
                "3",
                eventLogger,
                StringHelper.decode("tion_typeac"),
                "ick_msg_contentqu",
                content
            )
            eventLogger.putParam(StringHelper.decode("ick_msg_has_say_hiqu"), panel.isObserving.toString())
            EventLogger.sendDefault(eventLogger, false, 3)
            return
        }
        
        val message: IMMessage = MessageBuilder.createTextMessage(accountId, panel.sessionType, content)
        // Tagging and panel fields are added only when the new message has no remote extension; an
        // existing extension is sent unchanged.
        if (message.remoteExtension == null) {
            val extension: MutableMap<String, Any?> = message.remoteExtension ?: HashMap()
            extension[StringHelper.decode("at_quick_msgch")] = 1
            panel.fillMessageExtension(extension)
            message.remoteExtension = extension
        }
        panel.sendMessage(message, false)
    }
}
