/*
 * Decides, for each incoming IM message, whether the messaging SDK should ignore it, sending
 * tracking reports along the way. Call attachments with a uuid are checked for duplicates against
 * NimMessageCache.cachedUuids, which is loaded from storage on first need. New uuids are recorded
 * there and emitted on NimMessageCache.messageFlow. Silent, call, ignored and call-scene gift
 * messages are then swallowed, and the call-related ones are handed to IgnoredMessages on the main
 * thread. Everything else goes to MessageDispatcher and, once login sync has completed, may raise
 * a notification.
 */
package app.im.sync

import app.analytics4.EventLogger as TrackEvent
import android.text.TextUtils
import app.chat.attach.CallAttachment2
import app.chat.attach.GiftMessage
import app.chat.message.NotificationMessage
import attachment.HiddenAttachment
import attachment.IgnoredAttachment
import attachment.SilentAttachment
import app.bus.EventBusHelper
import chat.ChatState
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.IMMessageFilter
import app.config13.ConfigHolder
import app.config13.Logger2 as Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import jalsazo.camvideo.live.lib_commons.model.CustomSeatMsgEvent
import jalsazo.camvideo.live.lib_commons.model.NimMessageInfo
import app.notification2.ImNotificationHelper
import org.json.JSONObject
import queue.IgnoredMessages
import service.MessageDispatcher
import app.user3.UserManager
import text.StringCodec
import toolkit.Toolkit

/**
 * shouldIgnore runs for every received message, so the blocking uuid load on the first call
 * message holds whichever thread the SDK calls it from.
 */
class NimMessageFilter : IMMessageFilter {

    override fun shouldIgnore(message: IMMessage?): Boolean {
        val tag = StringCodec.decode("itProxyIn")
        Logger.d(
            tag,
            StringBuilder().append(StringCodec.decode("ceived content=re")).append(message?.content).toString()
        )
        // A null message skips everything below and is reported and ignored at the end.
        if (message != null) {
            val uuid = message.uuid
            val msgType = message.msgType
            val details = StringCodec.decode("ssage.msgType=me") + message.msgType +
                StringCodec.decode("essage.attachment=,m") + message.attachment +
                StringCodec.decode("essage.remoteExtension=,m") + message.remoteExtension +
                StringCodec.decode("essage.fromClientType=,m") + message.fromClientType +
                StringCodec.decode("essage.callbackExtension=\uff0cm") + message.callbackExtension
            // This report is sent once for each non-null message. It goes out early with an error
            // field when a duplicate or self-sent call is dropped, and otherwise after the
            // call-attachment branch.
            val report = TrackEvent(StringCodec.decode("ora_receive_messageag"))
            report.put(StringCodec.decode("t0ex"), details)
            report.put(StringCodec.decode("g_typems"), msgType.toString())
            report.put(StringCodec.decode("m_msg_timeni"), message.time.toString())
            report.put(StringCodec.decode("m_msg_idni"), message.uuid)
            // Only custom messages with a CallAttachment2 and a non-empty uuid take part in
            // duplicate checking.
            if (!uuid.isNullOrEmpty() && msgType == MsgTypeEnum.custom && message.attachment is CallAttachment2) {
                val cacheLoaded = NimMessageCache.cacheLoaded
                // The flag is read before the log below touches cachedUuids. On the first call
                // message the lazy initializer then fills the list and sets the flag, and this
                // branch still clears and reloads it because it acts on the earlier reading.
                val loaded = cacheLoaded.get()
                Logger.i(
                    StringCodec.decode("itProxyIn"),
                    StringCodec.decode("ll msg list:ca") + NimMessageCache.cachedUuids.size +
                        StringCodec.decode("acheEnable:,c") + loaded
                )
                if (!loaded) {
                    NimMessageCache.cachedUuids.clear()
                    val list = NimMessageCache.cachedUuids
                    cacheLoaded.set(true)
                    // runBlocking holds the caller until the stored uuids are returned.
                    list.addAll(runBlocking { NimMessageCache.queryStoredUuids() })
                }
                // The same uuid delivered twice is dropped
                try {
                    // An exception here is recorded in the report, and the message then continues
                    // as if its uuid were unseen.
                    report.put(StringCodec.decode("che_sizeca"), NimMessageCache.cachedUuids.size.toString())
                    if (NimMessageCache.cachedUuids.contains(uuid)) {
                        Logger.w(StringCodec.decode("itProxyIn"), StringCodec.decode("re than once receive mo") + message.uuid)
                        report.put(StringCodec.decode("rorer"), StringCodec.decode("ltiplemu"))
                        report.send()
                        return true
                    }
                } catch (e: Exception) {
                    val errorTag = StringCodec.decode("itProxyIn")
                    Logger.d(errorTag, StringBuilder().append(StringCodec.decode("st error e:li")).append(e).toString())
                    report.put(StringCodec.decode("rorer"), StringCodec.decode("st_errorli"))
                }
                val fromAccount = message.fromAccount
                // A call message sent by the current user is dropped and is not recorded in the
                // list.
                if (TextUtils.equals(UserManager.getUid(), fromAccount)) {
                    Logger.w(StringCodec.decode("itProxyIn"), StringCodec.decode("d error ui") + message.uuid)
                    report.put(StringCodec.decode("uidm_"), message.uuid)
                    report.put(StringCodec.decode("rorer"), StringCodec.decode("d_errorui"))
                    report.send()
                    return true
                }
                // Recorded only after both checks pass. For example, a uuid is added on its first
                // delivery, and a second delivery returns true at the contains check.
                NimMessageCache.cachedUuids.add(uuid)
                val info = NimMessageInfo(uuid, (message.attachment as CallAttachment2).getAction())
                // With replay 0 and an extra buffer of 50, tryEmit never suspends. Its false
                // result when the buffer is full is ignored, and when no collector is active the
                // value is not kept.
                NimMessageCache.messageFlow.value.tryEmit(info)
            }
            report.send()
            val custom = MsgTypeEnum.custom
            if (msgType == custom && message.attachment is SilentAttachment) {
                return true
            }
            val callbackExtension = message.callbackExtension
            // Messages from any client type but 32 are reported when the callback extension is
            // missing or lacks a true flag. This report never changes the result. A callback
            // extension that is not valid JSON makes the JSONObject constructor throw out of this
            // method.
            if (message.fromClientType != 32 && (callbackExtension.isNullOrEmpty() ||
                    !JSONObject(callbackExtension).optBoolean("se" + "rver_handled"))
            ) {
                val unhandledReport = TrackEvent("ag" + "ora_receive_message_no_server_handled")
                unhandledReport.put("ex" + "t0", message.uuid)
                unhandledReport.send()
            }
            if (Toolkit.isRemoteExtensionEnabled() && message.remoteExtension != null) {
                // Only the logging runs on the single-threaded dispatcher, away from the caller's
                // thread.
                GlobalScope.launch(NimMessageCache.dispatcher) {
                    Logger.d(StringCodec.decode("itProxyIn"), message.remoteExtension.toString())
                }
            }
            val attachment = message.attachment
            // Because && binds tighter than ||, the scene test applies only to GiftMessage.
            if (msgType == custom && (attachment is CallAttachment2 || attachment is IgnoredAttachment ||
                    attachment is GiftMessage && attachment.getScene() == GiftMessage.SCENE_CALL)
            ) {
                val ignoreReport = TrackEvent(StringCodec.decode("ora_receive_should_Ignoreag"))
                ignoreReport.put(StringCodec.decode("m_msg_idni"), message.uuid)
                ignoreReport.send()
                Logger.i(
                    StringCodec.decode("gdirectms"),
                    StringCodec.decode("lter fi") + message.direct + StringCodec.decode("  ") + message.uuid
                )
                // The launch is asynchronous, so the message may be added after shouldIgnore has
                // already returned true.
                GlobalScope.launch(Dispatchers.Main) {
                    IgnoredMessages.add(message)
                }
                return true
            }
            // Customer-seat senders also raise an event before normal dispatch.
            if (ConfigHolder.isCustomerSeat(message.fromAccount)) {
                EventBusHelper.post(CustomSeatMsgEvent())
            }
            // Every message that reaches this point is dispatched, whether or not a notification
            // follows.
            MessageDispatcher.dispatch(message, false)
            // Until login sync completes, no notification path runs.
            if (LoginSyncDataStatusObserver.getInstance().hasSyncCompleted()) {
                // Messages arriving right after start are posted instead of shown directly
                if (System.currentTimeMillis() - NimMessageCache.startTime < 8000L) {
                    val head = "-nimdq".substring(0, 4)
                    val noticeTag = "-nimdq".substring(4, 6) + head
                    Logger.w(
                        noticeTag,
                        "rst init notificationfi".substring(21, 23) + "rst init notificationfi".substring(0, 21)
                    )
                    EventBusHelper.post(NotificationMessage(message))
                } else {
                    val notice = NotificationMessage(message)
                    // A non-empty pendingSkip suppresses this one notification and is then
                    // overwritten.
                    if (!TextUtils.isEmpty(ChatState.pendingSkip)) {
                        Logger.w(StringCodec.decode("-nimdq"), StringCodec.decode("m, return show notificationfc"))
                        ChatState.pendingSkip = StringCodec.decode("")
                    } else {
                        val nimMessage = notice.imMessage
                        if (nimMessage != null) {
                            val remoteExtension = nimMessage.remoteExtension
                            val sender = nimMessage.fromAccount
                            // The push is shown only when the sender is someone else, the remote
                            // extension exists with that key equal to "1", and the sender is not a
                            // customer seat.
                            if (TextUtils.equals(UserManager.getUid(), sender) || remoteExtension == null ||
                                remoteExtension["st" + "ylish"] != "1" ||
                                ConfigHolder.isCustomerSeat(nimMessage.fromAccount)
                            ) {
                                Logger.w("dq" + "-nim", "re" + "turn show notification")
                            } else {
                                ImNotificationHelper.handlePush(notice)
                            }
                        } else {
                            // With no IMMessage on the notice, the push goes ahead without those
                            // checks.
                            ImNotificationHelper.handlePush(notice)
                        }
                    }
                }
            }
            // A message that got this far is ignored only when its attachment is a
            // HiddenAttachment.
            return message.attachment is HiddenAttachment
        }
        // Reached only for a null message, which is reported and ignored.
        TrackEvent(StringCodec.decode("ora_receive_msg_is_nullag")).send()
        return true
    }
}
