/*
 * Sends a greeting as a peer-to-peer text message and reports send results as analytics events.
 * sendGreeting builds the message, tags it with the source type under two channel keys, logs a
 * send event, passes it to MessageSender and returns it. reportSendResult is a separate event for
 * a send's outcome.
 */
package app.call

import analytics.CallEventTracker
import app.analytics4.EventLogger
import app.chat4.MessageSender
import app.helpers.ListJoiner
import app.strings.StringDecoder
import app.user3.UserManager
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import channel.CallChannelKeys
import channel.CallChannelValues as CallSourceType

object GreetingSender {
    @JvmStatic
    fun sendGreeting(uid: String, message: String, sourceType: CallSourceType): IMMessage? {
        val current = UserManager.getUserInfo2()
        // Users for whom neverPurchase is true get no message and a null result. A null user info
        // does not block sending, since null == true is false.
        if (current?.neverPurchase() == true) {
            return null
        }
        val currentImMessage = MessageBuilder.createTextMessage(uid, SessionTypeEnum.P2P, message)
        app.internal.SharedHelpers.Y(currentImMessage, CallChannelKeys.KeyWay, sourceType.value)
        app.internal.SharedHelpers.Y(currentImMessage, CallChannelKeys.KeyMsgFrom, sourceType.value)
        // The tracked event always records FromGreeting as its source, whatever sourceType was
        // passed; only the message keys carry sourceType.
        EventLogger.sendDefault(
            CallEventTracker.buildSendMessage(
                UserManager.getUid(), currentImMessage.sessionId, currentImMessage.msgType.name,
                CallSourceType.FromGreeting, currentImMessage.uuid, currentImMessage.time
            ), false, 3
        )
        MessageSender.sendMessage(currentImMessage, false, true, null)
        return currentImMessage
    }

    @JvmStatic
    fun reportSendResult(uid: String, sendStatus: Int?, greetingSrc: String) {
        val eventLogger = EventLogger(StringDecoder.decode("eet_send_resultgr"))
        eventLogger.putParam(ListJoiner.join("rget_uidta", eventLogger, uid, "atusst"), "$sendStatus")
        eventLogger.putParam(StringDecoder.decode("gms"), "$greetingSrc")
        EventLogger.sendDefault(eventLogger, false, 3)
    }

}
