/*
 * Routes each incoming IM message by its attachment type. Call-bill messages, and call-cancel
 * messages that pass extra checks, notify every registered Int observer with 1 when the message is
 * newer than the stored call-history time. Call messages are filtered for duplicates per channel,
 * logged as analytics events and passed to the handlers in CallRepoHolder.pendingList, and then
 * MessageUserInfoEnricher runs on GlobalScope. Chat attachments and in-call gifts are posted on
 * EventBus, and valid transfer attachments may post a reward. channelCache is the shared state:
 * action 1 checks it for the channel, action 3 empties it, and every call message with a channelId
 * then writes its own entry.
 */
package app.follow5

import app.user3.UserManager
import app.analytics4.EventLogger
import app.live.ui.LiveRoomActivity
import app.chat.attach.CallAttachment2
import app.chat.attach.CallBillAttachment
import app.chat.attach.ChatMsgAttachment
import app.chat.attach.GiftMessage
import app.chat.attach.TransferAttachment
import app.bus.EventBus
import app.call.FixTimeUtils
import app.call9.CallRepoHolder
import analytics.CallEventTracker
import app.attachment.AttachmentWrapper
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.config13.ActivityStack
import app.config13.Logger2
import app.config13.Logger.TagLogger
import app.call9.CallEventAdapter
import app.config10.AppConfigReader
import app.im.model.IMMessageWrapper
import app.im.model.IntWrapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.liveroom.audit.LiveRoomHost
import app.media.CrashShieldReporter
import app.params.ParamHelper
import metrics.BooleanParamStep
import com.jalsazo.lib.ralratia.ServiceLocator
import app.settings.AppFlags
import unnamed.ConfigHelper
import text.StringDecoder
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.HashMap

object CallMessageDispatcher {

    private val lastHandledCallInfo = HashMap<String, Any>()

    // 通话状态变更的观察者
    @JvmField val observers = ArrayList<Observer<Int>>()

    // channelId -> 最近一次收到的通话 action
    val channelCache = HashMap<String, SoftReference<Int>>()

    @JvmField val callbackHolder: ImMessageObserver = ImMessageObserver()

    /**
     * Checks the attachment against five types in a fixed order and runs only the first branch
     * that matches; a message with any other attachment type, or none, does nothing.
     */
    fun handleMessage(message: IMMessage) {
        val messageAttachment = message.attachment
        if (messageAttachment is CallBillAttachment) {
            val tagHead = "llMsgObserveca".substring(0, 12)
            val logTag = "llMsgObserveca".substring(12, 14) + tagHead
            Logger2.logInfo(
                logTag,
                "stom server call msg cu".substring(21, 23) + "stom server call msg cu".substring(0, 21) +
                        message.uuid
            )

            // Observers fire only when the message time is strictly greater than the stored
            // history time; for example, history time 5000 with message time 5000 notifies no one.
            if (AppFlags.getCallHistoryTime() < message.time) {
                for (next in observers) {
                    next.onEvent(1)
                }
            }
        } else if (messageAttachment is CallAttachment2) {
            val logTag2Str = StringDecoder.decode("llMsgObserveca")
            val logTag22Str = StringDecoder.decode("gic user call msg lo") + message.uuid + StringDecoder.decode("hannel_id=,c")
            val roomInfo = messageAttachment.toRoomInfo()
            Logger2.logInfo(logTag2Str, logTag22Str + roomInfo?.channelId)
            // A constant 1, compared against the action below, so this branch is the action 1
            // (incoming call) case.
            val threshold = 1
            val tempAction = messageAttachment.getAction()
            // Action 1 is repeated per channel: a second action 1 for a channel already in
            // channelCache is only logged as a duplicate and returns before caching, handlers and
            // MessageUserInfoEnricher.
            if (threshold == tempAction) {
                val channelMap = channelCache
                val roomInfo2 = messageAttachment.toRoomInfo()
                // 同一个 channel 已收到过，只打点不再分发
                if (channelMap.containsKey(roomInfo2?.channelId)) {
                    // The duplicate event is built with the same tag and parameters as the normal
                    // event further down; each helper call here takes the event, a key and a
                    // following key name, and the key it returns is used in the next putParam.
                    val eventLog = EventLogger(
                        StringDecoder.decode("ora_receive_eventag")
                    )
                    eventLog.putParam(StringDecoder.decode("gUuidms"), message.uuid)
                    eventLog.putParam(StringDecoder.decode("gSessionIdms"), message.sessionId)
                    eventLog.putParam(StringDecoder.decode("annelIdch"), messageAttachment.toRoomInfo()?.channelId)
                    eventLog.putParam(StringDecoder.decode("gActionms"), messageAttachment.getAction().toString())
                    val tagIdKey = CrashShieldReporter.putAndGet("uetr", eventLog, StringDecoder.decode("lterfi"), "ll_tag_idca")
                    eventLog.putParam(tagIdKey, messageAttachment.toCallExtraInfo().callTagId ?: StringDecoder.decode(""))
                    val subTypeKey = CrashShieldReporter.putAndGet("plicate_eventdu", eventLog, StringDecoder.decode("lter_event_typefi"), "ll_sub_typeca")
                    eventLog.putParam(subTypeKey, CallEventTracker.getCallSubType(messageAttachment.toCallExtraInfo()))
                    eventLog.putParam(StringDecoder.decode("ll_min_priceca"), messageAttachment.toCallExtraInfo().speciePerMin?.toString())
                    val pushRoomKey = StringDecoder.decode("ll_is_in_push_roomca")
                    eventLog.putParam(BooleanParamStep.put(ActivityStack.topActivity is LiveRoomActivity, eventLog, pushRoomKey, "om_typero"), getRoomTypeText())
                    eventLog.putParam(StringDecoder.decode("ve_idli"), ServiceLocator.get(LiveRoomHost::class.java).getStatParams().liveId)
                    EventLogger.sendDefault(eventLog, false, 3)
                    // Returning here skips the cache write, the handlers, the enrichment coroutine
                    // and the observer notification for the duplicate.
                    return
                }
            } else if (3 == messageAttachment.getAction()) {
                // Action 3 empties the cache for every channel, not only this one; the code below
                // then re-adds this channel with action 3, so a later action 1 on the same channel
                // is treated as a duplicate.
                val threshold2 = 0
                if (channelCache.size > threshold2) {
                    channelCache.clear()
                }
            }
            val roomInfo3 = messageAttachment.toRoomInfo()
            // Only channels with a non-null id are cached; elsewhere in this object only the key
            // is checked, and the stored SoftReference action is never read.
            if (roomInfo3?.channelId != null) {
                channelCache[messageAttachment.toRoomInfo()?.channelId.orEmpty()] =
                    SoftReference(messageAttachment.getAction())
            }
            val callExtra = messageAttachment.toCallExtraInfo()
            val logTag3Str = StringDecoder.decode("ora_receive_eventag")
            val eventLog2 = EventLogger(logTag3Str)
            eventLog2.putParam(StringDecoder.decode("gUuidms"), message.uuid)
            eventLog2.putParam(StringDecoder.decode("gSessionIdms"), message.sessionId)
            eventLog2.putParam(StringDecoder.decode("annelIdch"), messageAttachment.toRoomInfo()?.channelId)
            eventLog2.putParam(StringDecoder.decode("gActionms"), messageAttachment.getAction().toString())
            eventLog2.putParam(StringDecoder.decode("ll_tag_idca"), callExtra.callTagId ?: StringDecoder.decode(""))
            eventLog2.putParam(CrashShieldReporter.putAndGet("lsefa", eventLog2, StringDecoder.decode("lterfi"), "ll_sub_typeca"), CallEventTracker.getCallSubType(callExtra))
            eventLog2.putParam(StringDecoder.decode("ll_min_priceca"), callExtra.speciePerMin?.toString())
            val pushRoomKey2 = StringDecoder.decode("ll_is_in_push_roomca")
            eventLog2.putParam(BooleanParamStep.put(ActivityStack.topActivity is LiveRoomActivity, eventLog2, pushRoomKey2, "om_typero"), getRoomTypeText())
            eventLog2.putParam(StringDecoder.decode("ve_idli"), ServiceLocator.get(LiveRoomHost::class.java).getStatParams().liveId)
            val serverTimeKey = StringDecoder.decode("_server_timeyx")
            // Server time is estimated as local time plus FixTimeUtils.timeOffset; e.g. local 1000
            // ms with offset 250 gives 1250.
            val fixTimeKey = ParamHelper.putDuration(System.currentTimeMillis() + FixTimeUtils.timeOffset, eventLog2, serverTimeKey, "_fix_timeyx")
            // As with the call above, ParamHelper.putDuration takes a value, the event, a key and
            // the next key name, and returns the key used by the following call, so these lines
            // form one chain that ends with the anchor flag and then callMatchId.
            val durationKey = ParamHelper.putDuration(FixTimeUtils.timeOffset, eventLog2, fixTimeKey, "_get_server_time_api_durationyx")
            eventLog2.putParam(ParamHelper.putDuration(FixTimeUtils.minDelay, eventLog2, durationKey, "_anchoris"), UserManager.isAnchor().toString())
            val maxTimeKey = StringDecoder.decode("x_timefi")
            eventLog2.putParam(ParamHelper.putDuration(FixTimeUtils.timeOffset, eventLog2, maxTimeKey, "ll_match_idca"), callExtra.callMatchId)
            EventLogger.sendDefault(eventLog2, false, 3)

            // The cast matches the type check of this branch, so it reads the same attachment
            // again, typed as CallAttachment2.
            val callAttachment = message.attachment as CallAttachment2
            val action = callAttachment.getAction()
            // The shared list holds the registered call handlers (CallEventAdapter).
            @Suppress("UNCHECKED_CAST")
            val pendingCallHandlers = CallRepoHolder.pendingList as ArrayList<CallEventAdapter>
            // Only actions 1 and 3 reach the handlers, through onCallJoined and onCallMessage with
            // the cancel reason; other actions skip them but still get logging, caching and
            // enrichment.
            if (action == 1) {
                val callUser = callAttachment.toCallUser()
                val roomInfo4 = callAttachment.toRoomInfo()
                val callExtraInfo = callAttachment.toCallExtraInfo()
                val startTime = callAttachment.getTime()
                val sb2 = StringBuilder()
                sb2.append(StringDecoder.decode("erInComing uid:Us"))
                sb2.append(callUser?.uid)
                sb2.append(StringDecoder.decode("channelId:, "))
                sb2.append(roomInfo4?.channelId)
                sb2.append(StringDecoder.decode("time:, "))
                sb2.append(startTime)
                TagLogger.logWithTag(CallRepoHolder.`callKey$delegate`, sb2.toString())
                for (callHandler in pendingCallHandlers) {
                    callHandler.onCallJoined(callUser, roomInfo4,
                        callExtraInfo,
                        startTime
                    )
                }
            } else if (action == 3) {
                val callUser2 = callAttachment.toCallUser()
                val roomInfo5 = callAttachment.toRoomInfo()
                val callExtraInfo2 = callAttachment.toCallExtraInfo()
                val cancelReason = callAttachment.getReason()
                val sb3 = StringBuilder()
                sb3.append("Us" + "erInComing uid:")
                sb3.append(callUser2?.uid)
                sb3.append(", " + "channelId:")
                sb3.append(roomInfo5?.channelId)
                TagLogger.logWithTag(CallRepoHolder.`callKey$delegate`, sb3.toString())
                for (callHandler in pendingCallHandlers) {
                    callHandler.onCallMessage(callUser2, roomInfo5,
                        callExtraInfo2,
                        cancelReason
                    )
                }
            }
            // Runs for every call message that was not returned as a duplicate; the coroutine is
            // launched on GlobalScope, so it is not tied to any screen or object lifecycle.
            GlobalScope.launch(block = MessageUserInfoEnricher(message, null) as suspend CoroutineScope.() -> Unit)
            // Observers are told of a cancel only when all four conditions hold: action 3, a
            // subtype other than 4, a reason outside the fixed one-entry list, and a time newer
            // than the stored history time.
            if (callAttachment.getAction() == 3 &&
                message.subtype != 4 &&
                !listOf("sybu".substring(2, 4) + "sybu".substring(0, 2)).contains(callAttachment.getReason())) {
                if (AppFlags.getCallHistoryTime() < message.time) {
                    for (next3 in observers) {
                        next3.onEvent(1)
                    }
                }
            }
        } else if (messageAttachment is ChatMsgAttachment) {
            val logTag4Str = StringDecoder.decode("llMsgObserveca")
            val s6 = StringDecoder.decode("erChatMsgAttachment call msg Us") + message.uuid + StringDecoder.decode("annel_id=ch") + messageAttachment.toRoomInfo()?.channelId
            Logger2.logInfo(logTag4Str, s6)

            // The message's remote extension is copied onto the attachment before posting, so
            // subscribers read it from the attachment without the message.
            messageAttachment.remoteExtension = message.remoteExtension

            EventBus.post(AttachmentWrapper(messageAttachment))
        } else if (messageAttachment is GiftMessage) {
            Logger2.logInfo(StringDecoder.decode("llMsgObserveca"), StringDecoder.decode("ftMsgAttachment call msg Gi") + message.uuid + StringDecoder.decode("ft name :gi") + messageAttachment.getGiftName())
            // Only gifts whose scene is "calling" are posted, and they are posted wrapped as the
            // whole message, not as the attachment.
            if (messageAttachment.getScene() == "calling") {
                EventBus.post(IMMessageWrapper(message))
            }
        } else if (messageAttachment is TransferAttachment) {
            val transferMessage = messageAttachment

            with(transferMessage) {
                // An invalid transfer leaves the with block at once, which ends handling for this
                // message.
                if (!isValid()) return@with

                // The shown count defaults to 0 and the limit below defaults to 3 when the config
                // does not provide them.
                val keyShowAnchorMoneyMakingCount: Int = AppConfigReader.INSTANCE.getInt("ke" + "y_show_anchor_money_making_count", 0)
                val showCountLimit = ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo,
                    StringDecoder.decode("nfig_imco"),
                    StringDecoder.decode("chor_making_money_countan")
                ).getInt(StringDecoder.decode("ow_countsh"), 3)
                // A missing taskConfig or reward counts as 0, which blocks the post below.
                val reward = taskConfig?.reward ?: 0

                Logger2.logInfo(
                    StringDecoder.decode("llMsgObserveca"),
                    StringBuilder().apply {
                        append(StringDecoder.decode("gRewardAttachment msg Ms"))
                        append(message.uuid)
                        append(StringDecoder.decode("itemType=, "))
                        append(this@with.type)
                        append(StringDecoder.decode("howMoneyMakingCount= s"))
                        append(keyShowAnchorMoneyMakingCount)
                        append(StringDecoder.decode("otal= t"))
                        append(showCountLimit)
                        append(StringDecoder.decode("eward= r"))
                        append(reward)
                    }.toString()
                )

                // For example, count 2, limit 3 and reward 50 post IntWrapper(50), while count 3
                // or reward 0 posts nothing.
                if (keyShowAnchorMoneyMakingCount < showCountLimit && reward > 0) {
                    EventBus.post(IntWrapper(reward))
                }
            }
        }
    }

    /**
     * Reads the room type from the live-room host's stat params and returns it as a string; it is
     * used as an analytics parameter value in both call events.
     */
    fun getRoomTypeText(): String {
        val roomType = ServiceLocator.get(LiveRoomHost::class.java).getStatParams().roomType
        return roomType.toString()
    }
}
