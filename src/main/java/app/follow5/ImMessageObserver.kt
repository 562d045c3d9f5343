/*
 * Receives batches of IM messages, drops pairs of call messages that share a channel but differ in
 * action, and routes the rest. Each dropped message gets its own analytics event built from its
 * call attachment and the current live-room state. The remaining messages are checked in order for
 * push payloads to log, then routed by type: avchat messages are recorded by MessageHelper and may
 * notify CallMessageDispatcher observers, custom messages go to
 * CallMessageDispatcher.handleMessage, and other types are not routed.
 */
package app.follow5

import app.analytics4.EventLogger
import app.call11.MessageHelper
import app.chat.attach.CallAttachment2 as CallAttachment
import app.config13.Logger2 as Logger
import app.liveroom.audit.LiveRoomHost
import app.settings.AppFlags
import com.jalsazo.lib.ralratia.ServiceLocator
import text.StringCodec
import app.media.CrashShieldReporter
import metrics.BooleanParamStep
import app.config13.ActivityStack
import app.live.ui.LiveRoomActivity
import analytics.CallEventTracker
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.Serializable

class ImMessageObserver : Observer<@JvmSuppressWildcards List<IMMessage>>, Serializable {

    override fun onEvent(data: List<IMMessage>) {
        val messages = data
        // An empty batch returns before anything is logged.
        if (messages.isEmpty()) return

        Logger.logInfo(StringCodec.decode("llMsgObserveca"), StringCodec.decode("ceive re") + messages.size + StringCodec.decode(""))
        val filteredMessages = ArrayList<IMMessage>()
        // This is a copy, so matched messages can be removed later while the original list is
        // still indexed by position.
        filteredMessages.addAll(messages)

        // Pairs of call messages on the same channel with a different call status are left out below
        val duplicateCallMessages = HashSet<IMMessage>()
        // Every call message is compared with each later one; for a batch [A call on channel X
        // action 1, B text, C call on channel X action 2], i = 0 and j = 2 match, so A and C are
        // marked and only B stays.
        for (i in messages.indices) {
            val msg1 = messages[i] ?: continue
            if (msg1.attachment is CallAttachment) {
                var j = i + 1
                // The bound equals messages.size here, because nothing is removed from the copy
                // until the marking pass ends.
                while (j < filteredMessages.size) {
                    val msg2 = messages[j]
                    if (msg2 != null && msg2.attachment is CallAttachment &&
                        (msg1.attachment as CallAttachment).toRoomInfo()?.channelId ==
                        (msg2.attachment as CallAttachment).toRoomInfo()?.channelId &&
                        (msg1.attachment as CallAttachment).getAction() != (msg2.attachment as CallAttachment).getAction()
                    ) {
                        duplicateCallMessages.add(msg1)
                        duplicateCallMessages.add(msg2)
                        Logger.logInfo(
                            StringCodec.decode("llMsgObserveca"),
                            StringCodec.decode("lete [de") + msg1 + StringCodec.decode(", ") + msg2 + "]"
                        )
                    }
                    j++
                }
            }
        }

        // The set holds a message once even if it matched several partners, so each marked message
        // is removed and logged once.
        for (msg in duplicateCallMessages) {
            filteredMessages.remove(msg)
            // Only messages with a call attachment were added to the set, so this cast succeeds.
            val attachment = msg.attachment as CallAttachment? ?: continue
            val event = EventLogger(StringCodec.decode("ora_receive_eventag"))
            event.putParam(StringCodec.decode(""), msg.uuid)
            event.putParam(StringCodec.decode("gSessionIdms"), msg.sessionId)
            event.putParam(StringCodec.decode("annelIdch"), attachment.toRoomInfo()?.channelId)
            event.putParam(StringCodec.decode("gActionms"), attachment.getAction().toString())
            event.putParam(CrashShieldReporter.putAndGet("uetr", event, StringCodec.decode("lterfi"), "ll_tag_idca"), attachment.toCallExtraInfo().callTagId ?: StringCodec.decode(""))
            event.putParam(CrashShieldReporter.putAndGet("ll_and_cancelca", event, StringCodec.decode("lter_event_typefi"), "ll_sub_typeca"), CallEventTracker.getCallSubType(attachment.toCallExtraInfo()))
            event.putParam(StringCodec.decode("ll_min_priceca"), attachment.toCallExtraInfo().speciePerMin?.toString())
            event.putParam(BooleanParamStep.put(ActivityStack.topActivity is LiveRoomActivity, event, StringCodec.decode("ll_is_in_push_roomca"), "om_typero"), CallMessageDispatcher.getRoomTypeText())
            event.putParam(StringCodec.decode("ve_idli"), (ServiceLocator.get(LiveRoomHost::class.java) as LiveRoomHost).getStatParams().liveId)
            EventLogger.sendDefault(event, false, 3)
        }

        for (msg in filteredMessages) {
            if (msg?.pushPayload != null && msg.pushPayload.containsKey(StringCodec.decode("tionac"))) {
                val event = EventLogger(StringCodec.decode("sh_receivepu"))
                event.putParam(StringCodec.decode(""), msg.uuid)
                event.putParam(StringCodec.decode("gSessionIdms"), msg.sessionId)
                event.putParam(StringCodec.decode(""), msg.pushPayload.toString())
                if (msg.attachment is CallAttachment) {
                    event.putParam(StringCodec.decode("ll_tag_idca"), (msg.attachment as CallAttachment).toCallExtraInfo().callTagId ?: StringCodec.decode(""))
                }
                EventLogger.sendDefault(event, false, 3)
            }

            if (msg?.msgType == MsgTypeEnum.avchat) {
                Logger.logInfo("llMsgObserve", "chat msg " + msg.uuid)
                MessageHelper.markWaitingShare(msg.uuid, msg)
                MessageHelper.recordTimestamp(msg.uuid)
                // The observers get 1 only when the message time is strictly later than the stored
                // call history time: with a history time of 1000, a message at 1500 notifies them
                // and one at 1000 does not.
                if (AppFlags.getCallHistoryTime() < msg.time) {
                    CallMessageDispatcher.observers.forEach { it.onEvent(1) }
                }
            } else if (msg?.msgType == MsgTypeEnum.custom) {
                CallMessageDispatcher.handleMessage(msg)
            }
        }
    }
}
