/*
 * Sends peer-to-peer custom call messages through the NIM message service and keeps a local record
 * of each new call. startCall hands off to sendCallMessage with action 3. sendCallMessage checks
 * its inputs, builds a CallAttachment2 and picks a recipient. It then launches a GlobalScope
 * coroutine that may add user fields, writes the local copy through sendLocalCallMessage, and
 * either sends the message remotely (callMode 0) or runs addBlock. sendLocalCallMessage turns an
 * action 3 message into a CallAttachment record and skips channel ids already in
 * handledChannelIds. It then labels who started the call, saves the record locally and posts an
 * UpdateMsgPanelEvent.
 */
package app.call11

import app.analytics4.EventLogger
import android.os.Process
import app.chat.attach.CallAttachment
import app.chat.attach.CallAttachment2
import app.call.FixTimeUtils
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.attachment.UpdateMsgPanelEvent
import app.bus.EventBus
import channel.CallChannelKeys
import app.internal.SharedHelpers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.jalsazo.lib.ralratia.ServiceLocator
import app.config13.Logger2
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.CallUser
import jalsazo.camvideo.live.lib_commons.model.RoomInfo
import app.liveroom.audit.CallNavigator
import app.follow5.UserRepository
import strings.StringDecoder
import app.user3.UserManager
import app.draw.AppUtils
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

object CallMessageHelper {

    /**
     * Holds the channel ids that sendLocalCallMessage has already turned into a local record.
     * CopyOnWriteArrayList makes addIfAbsent atomic when several coroutine threads call it at
     * once. Nothing in this object removes entries, so an id stays blocked for as long as the
     * process runs.
     */
    @JvmField
    val handledChannelIds = CopyOnWriteArrayList<String>()

    // The user's interviewee flag only counts when id 28 is in the fixed id list
    @JvmField
    val interviewee: Boolean = run {
        // Computed once, when the object is first initialised, so later changes to the user info
        // do not change this value.
        var result = false
        for (id in intArrayOf(8, 9)) {
            if (id == 28) {
                result = UserManager.getUserInfo2()?.isInterviewee == true
                break
            }
        }
        result
    }

    /**
     * Always sends action 3 with a null time, and passes callType.callTagId as the trigger, or an
     * empty string when it is null. With the default callMode 0 the message is sent remotely; any
     * other mode skips the remote send and runs addBlock.
     */
    fun startCall(
        account: String?,
        channelId: String?,
        callType: CallExtraInfo,
        reason: String?,
        direct: Int,
        callMode: Int = 0,
        addBlock: (() -> Unit)? = null,
    ) {
        sendCallMessage(
            3,
            account,
            channelId,
            callType,
            reason,
            direct,
            null,
            callMode,
            callType.callTagId ?: "",
            addBlock
        )
    }


    /**
     * Replaces any existing config with a fresh CustomMessageConfig, so settings made earlier on
     * the message are lost. Push is always off. Unread counting follows accountNotify, which is
     * false unless the caller passes true; sendCallMessage uses the default.
     */
    fun IMMessage.applyMessageConfig(
        accountNotify: Boolean = false,
    ) {
        val message = this
        val config = CustomMessageConfig()
        config.enableUnreadCount = accountNotify
        config.enablePush = false
        message.setConfig(config)
    }

    @JvmStatic
    fun handleDbNotOpened(msg: String?) {
        // Acts only when the text matches exactly; a null message or any other text does nothing.
        // The argument to removeUser joins two substrings of one literal: characters 11 to 12,
        // then characters 0 to 10.
        if (msg == "MsgDatabase is not opened. Please login first!") {
            ServiceLocator.get(CallNavigator::class.java)
                .removeUser("m_not_loginni".substring(11, 13) + "m_not_loginni".substring(0, 11))
        }
    }

    /**
     * Returns without throwing on bad input. All sending happens in a GlobalScope coroutine, so
     * the caller gets control back before anything is sent, and the callbacks run off the caller's
     * thread.
     */
    fun sendCallMessage(
        action: Int,
        account: String?,
        channelId: String?,
        callType: CallExtraInfo,
        reason: String?,
        direct: Int,
        time: Long?,
        callMode: Int,
        trigger: String,
        addBlock: (() -> Unit)?,
    ) {
        // One snapshot of the user is used for the log, the check, the CallUser and the callbacks;
        // the recipient choice below reads the user info again.
        val user = UserManager.getUserInfo2()
        Logger2.logInfo(
            StringDecoder.decode("llMsgHelperCa"),
            StringBuilder()
                .append(StringDecoder.decode("ndCall start. action = se")).append(action)
                .append(StringDecoder.decode("account = , ")).append(account)
                .append(StringDecoder.decode("channelId = , ")).append(channelId)
                .append(StringDecoder.decode("callType = , ")).append(callType)
                .append(StringDecoder.decode("reason = , ")).append(reason)
                .append(StringDecoder.decode("time = , ")).append(time)
                .append(StringDecoder.decode("uid = , ")).append(user?.uid)
                .toString()
        )
        // A null user counts as an empty uid. Any failure here is logged and reported as a failure
        // event, then the method returns, so neither the send callbacks nor addBlock ever run.
        if (account == null || account.isEmpty() || channelId == null || channelId.isEmpty() || (user?.uid
                ?: "").isEmpty()
        ) {
            Logger2.logInfo(
                StringDecoder.decode("llMsgHelperCa"),
                StringDecoder.decode("ndCall fail. data invalid.se")
            )
            EventLogger(StringDecoder.decode("ora_call_event_failag")).apply {
                putParam(StringDecoder.decode("rget_uidta"), account)
                putParam(StringDecoder.decode("annelIdch"), channelId)
                putParam(StringDecoder.decode("dui"), user?.uid)
                putParam(StringDecoder.decode("vr_timese"), "$time")
                putParam(StringDecoder.decode("ll_tag_idca"), trigger)
                putParam(StringDecoder.decode("gActionms"), "$action")
            }.sendDefault()
            return
        }
        // The attachment carries the caller's uid, nickname, avatar and callMode. The target
        // account is written into it only when direct is 1.
        val callAttachment = CallAttachment2().apply {
            update(
                action, CallUser(
                    user?.uid, user?.nickName, user?.avatarUrl, callMode
                ), RoomInfo(channelId), callType
            )
            setReason(reason)
            setDirect(direct)
            setTime(time)
            if (direct == 1) {
                setAccount(account)
            }
        }
        val transfer = callType.transfer
        // Example: a caller who is not an anchor, where interviewee is false and a transfer with
        // an agent has anchorId "a1", sends to "a1". If anchorId is null it falls back to account.
        // Anchors, the interviewee case, a null transfer or a transfer without an agent always
        // send to account.
        val toAccount = if (UserManager.getUserInfo2()?.isAnchor == true || interviewee || transfer == null || !transfer.isAgentExist()) {
            account
        } else {
            transfer.anchorId ?: account
        }
        val messageType = StringDecoder.decode("llingCa")
        // A null message here, from an empty recipient or an empty decoded type, ends the call
        // without a log or an event.
        val buildCustomMessage = if (toAccount.isEmpty() || messageType.isNullOrEmpty()) {
            null
        } else {
            MessageBuilder.createCustomMessage(
                toAccount,
                SessionTypeEnum.P2P,
                messageType,
                callAttachment
            )
        }
        if (buildCustomMessage == null) {
            return
        }
        // Subtype is 1 only for action 1; every other action gets 2.
        buildCustomMessage.setSubtype(if (action == 1) 1 else 2)
        buildCustomMessage.applyMessageConfig()

        SharedHelpers.Y(buildCustomMessage, CallChannelKeys.KeyLet, StringDecoder.decode("1"))
        SharedHelpers.Y(buildCustomMessage, CallChannelKeys.KeyCallChannelId, channelId)
        // Only action 3 messages are marked and timestamped under their uuid. sendLocalCallMessage
        // does the same for the new record it builds.
        if (action == 3) {
            MessageHelper.markWaitingShare(buildCustomMessage.getUuid(), buildCustomMessage)
            MessageHelper.recordTimestamp(buildCustomMessage.getUuid())
        }
        GlobalScope.launch {
            // The lookup uses the session id, which is the recipient chosen above. The two fields
            // are added only when the check passes and a user is found; otherwise the message goes
            // out without them.
            if (AppUtils.isAllowedInterviewee()) {
                val userBasic =
                    UserRepository.getUser(buildCustomMessage.getSessionId())
                if (userBasic != null) {
                    SharedHelpers.Y(buildCustomMessage, CallChannelKeys.KeyCashLevel, userBasic.cashLevel ?: "")
                    SharedHelpers.Y(buildCustomMessage, CallChannelKeys.KeyMsgGroup, userBasic.msgGroup)
                }
            }
            // Action 4 gets no local record. sendLocalCallMessage also ignores every action other
            // than 3, so only action 3 messages actually produce one.
            if (action != 4) {
                sendLocalCallMessage(buildCustomMessage, account, false)
            }
            Logger2.logInfo(
                StringDecoder.decode("ll_recordca"), StringDecoder.decode("cal sendlo")
            )
            val msgService = NimHelper.getService(MsgService::class.java)
            // For mode 0 the message is sent remotely and addBlock is never called. For any other
            // mode nothing goes to the server and only addBlock runs, if one was given.
            if (callMode == 0) {
                EventLogger(StringDecoder.decode("ora_call_eventag")).apply {
                    putParam(StringDecoder.decode("gUuidms"), buildCustomMessage.getUuid())
                    putParam(StringDecoder.decode("gSessionIdms"), buildCustomMessage.getSessionId())
                    putParam(StringDecoder.decode("gActionms"), "$action")
                    putParam(StringDecoder.decode("annelIdch"), channelId)
                    putParam(StringDecoder.decode("vrTimese"), "$time")
                    putParam(StringDecoder.decode("ll_tag_idca"), trigger)
                    putParam(StringDecoder.decode("_anchoris"), "${AppUtils.isAllowedInterviewee()}")
                    putParam(StringDecoder.decode("x_timefi"), "${FixTimeUtils.timeOffset}")
                }.sendDefault()
                // A null service means nothing is sent and no callback runs, with no log of that
                // case.
                msgService?.sendMessage(buildCustomMessage, true)
                    ?.setCallback(object : RequestCallback<Void> {
                        // Logs and reports the exception message, then passes it to
                        // handleDbNotOpened so the exact database-not-opened text triggers
                        // removeUser.
                        override fun onException(exception: Throwable?) {
                            Logger2.logInfo(
                                StringDecoder.decode("llMsgHelperCa"),
                                StringBuilder()
                                    .append(StringDecoder.decode("ndCall exception(se"))
                                    .append(exception?.message)
                                    .append(StringDecoder.decode(" action = ).")).append(action)
                                    .append(StringDecoder.decode("account = , ")).append(account)
                                    .append(StringDecoder.decode("channelId = , ")).append(channelId)
                                    .append(StringDecoder.decode("callInfo = , ")).append(callType)
                                    .append(StringDecoder.decode("reason = , ")).append(reason)
                                    .append(StringDecoder.decode("time = , ")).append(time)
                                    .append(StringDecoder.decode("uid = , ")).append(user?.uid)
                                    .toString()
                            )
                            EventLogger(StringDecoder.decode("ora_call_event_failag")).apply {
                                putParam(StringDecoder.decode("gUuidms"), buildCustomMessage.getUuid())
                                putParam(StringDecoder.decode("gSessionIdms"), buildCustomMessage.getSessionId())
                                putParam(StringDecoder.decode("gActionms"), "$action")
                                putParam(StringDecoder.decode("annelIdch"), channelId)
                                putParam(StringDecoder.decode("vrTimese"), "$time")
                                putParam(StringDecoder.decode("ll_tag_idca"), trigger)
                                putParam(StringDecoder.decode("t0ex"), "${exception?.message}")
                            }.sendDefault()
                            handleDbNotOpened(exception?.message)
                        }

                        // Reports only the numeric code; unlike onException it does not call
                        // handleDbNotOpened.
                        override fun onFailed(code: Int) {
                            Logger2.logInfo(
                                StringDecoder.decode("llMsgHelperCa"),
                                StringBuilder()
                                    .append(StringDecoder.decode("ndCall fail(se")).append(code)
                                    .append(StringDecoder.decode(" action = ).")).append(action)
                                    .append(StringDecoder.decode("account = , ")).append(account)
                                    .append(StringDecoder.decode("channelId = , ")).append(channelId)
                                    .append(StringDecoder.decode("callInfo = , ")).append(callType)
                                    .append(StringDecoder.decode("reason = , ")).append(reason)
                                    .append(StringDecoder.decode("time = , ")).append(time)
                                    .append(StringDecoder.decode("uid = , ")).append(user?.uid)
                                    .toString()
                            )
                            EventLogger(StringDecoder.decode("ora_call_event_failag")).apply {
                                putParam(StringDecoder.decode("gUuidms"), buildCustomMessage.getUuid())
                                putParam(StringDecoder.decode("gSessionIdms"), buildCustomMessage.getSessionId())
                                putParam(StringDecoder.decode("gActionms"), "$action")
                                putParam(StringDecoder.decode("annelIdch"), channelId)
                                putParam(StringDecoder.decode("vrTimese"), "$time")
                                putParam(StringDecoder.decode("ll_tag_idca"), trigger)
                                putParam(StringDecoder.decode("t0ex"), "$code")
                            }.sendDefault()
                        }

                        // The success event carries the same parameters as the event sent just
                        // before the send.
                        override fun onSuccess(v: Void?) {
                            Logger2.logInfo(
                                StringDecoder.decode("llMsgHelperCa"),
                                StringBuilder()
                                    .append(StringDecoder.decode("ndCall success. action = se")).append(action)
                                    .append(StringDecoder.decode("account = , ")).append(account)
                                    .append(StringDecoder.decode("channelId = , ")).append(channelId)
                                    .append(StringDecoder.decode("callInfo = , ")).append(callType)
                                    .append(StringDecoder.decode("reason = , ")).append(reason)
                                    .append(StringDecoder.decode("time = , ")).append(time)
                                    .append(StringDecoder.decode("uid = , ")).append(user?.uid)
                                    .toString()
                            )
                            EventLogger(StringDecoder.decode("ora_call_event_sucag")).apply {
                                putParam(StringDecoder.decode("gUuidms"), buildCustomMessage.getUuid())
                                putParam(StringDecoder.decode("gSessionIdms"), buildCustomMessage.getSessionId())
                                putParam(StringDecoder.decode("gActionms"), "$action")
                                putParam(StringDecoder.decode("annelIdch"), channelId)
                                putParam(StringDecoder.decode("vrTimese"), "$time")
                                putParam(StringDecoder.decode("ll_tag_idca"), trigger)
                                putParam(StringDecoder.decode("_anchoris"), "${AppUtils.isAllowedInterviewee()}")
                                putParam(StringDecoder.decode("x_timefi"), "${FixTimeUtils.timeOffset}")
                            }.sendDefault()
                        }
                    })
            } else {
                addBlock?.invoke()
            }
        }
    }

    /**
     * Does nothing unless the message has a CallAttachment2 with action 3. accountNotify decides
     * whether the saved record counts toward unread.
     */
    fun sendLocalCallMessage(
        message: IMMessage,
        account: String?,
        accountNotify: Boolean,
    ) {
        // Logs the id of the current thread, which is useful because callers may run on a
        // coroutine thread.
        Logger2.logInfo(
            StringDecoder.decode("nMsgTipge"),
            "${Process.myTid()}"
        )
        if (message.getAttachment() !is CallAttachment2) {
            return
        }
        val attachment = message.getAttachment() as CallAttachment2
        if (attachment.getAction() != 3) {
            return
        }
        Logger2.logInfo(
            StringDecoder.decode("nerate_msgge"),
            StringDecoder.decode("om info is ro") + attachment.toRoomInfo()?.channelId
        )
        // Copies action, user, channel id, extra info, reason, direct and time into the
        // CallAttachment form used for the local record.
        val newAttachment = CallAttachment().apply {
            updateFrom(
                attachment.getAction(), attachment.toCallUser(), RoomInfo(
                    attachment.toRoomInfo()?.channelId
                ), attachment.toCallExtraInfo()
            )
            setReason(attachment.getReason())
            setDirect(attachment.getDirect())
            setTime(attachment.getTime())
            setDirect(attachment.getDirect())
        }
        val isInterviewed123 = interviewee
        // Picks the recipient by the same rule as sendCallMessage, but reads the agent through
        // hasAgent and getAgentId on the attachment.
        val toAccount = if (UserManager.getUserInfo2()?.isAnchor == true || isInterviewed123 || !attachment.hasAgent()) {
            account
        } else {
            attachment.getAgentId() ?: account
        }
        val messageType = StringDecoder.decode("llingCa")
        // A null or empty recipient, or an empty decoded type, returns quietly with nothing
        // stored.
        val buildCustomMessage = if (toAccount.isNullOrEmpty() || messageType.isNullOrEmpty()) {
            null
        } else {
            MessageBuilder.createCustomMessage(
                toAccount,
                SessionTypeEnum.P2P,
                messageType,
                newAttachment
            )
        }
        if (buildCustomMessage == null) {
            return
        }
        // Carries over the source message's remote extension before any local changes are made to
        // it.
        buildCustomMessage.setRemoteExtension(message.getRemoteExtension())
        // A null channel id returns here, after the message is built, so no record is stored and
        // the id list is untouched.
        val channelId = attachment.toRoomInfo()?.channelId ?: return
        // Each real channel gets its local call record only once
        val list = handledChannelIds
        // The fake channel id is exempt from deduplication, so every message on it produces a
        // local record and it is never added to the list.
        // The id is recorded before the message is saved, so a second call for the same channel
        // returns early even if this one fails later.
        if (channelId != "fake_channel_id" && !list.addIfAbsent(channelId)) {
            return
        }
        // Local records always use subtype 2, whatever action the source had.
        buildCustomMessage.setSubtype(2)
        buildCustomMessage.applyMessageConfig(accountNotify)
        SharedHelpers.Y(buildCustomMessage, CallChannelKeys.KeyCallChannelId,
            attachment.toRoomInfo()?.channelId ?: StringDecoder.decode("")
        )
        MessageHelper.markWaitingShare(buildCustomMessage.getUuid(), buildCustomMessage)
        MessageHelper.recordTimestamp(buildCustomMessage.getUuid())
        val msgService = NimHelper.getService(MsgService::class.java)
        // The record takes the direction of the source message.
        buildCustomMessage.setDirect(message.getDirect())
        // The account is set only for messages that isRelevantMessage accepts. Anchors and the
        // interviewee case use account; everyone else uses the agent id when the new attachment
        // has one, and account otherwise.
        if (MessageHelper.isRelevantMessage(buildCustomMessage)) {
            if (UserManager.getUserInfo2()?.isAnchor == true || isInterviewed123) {
                newAttachment.setAccount(account)
            } else {
                if (newAttachment.hasAgentId()) {
                    newAttachment.setAccount(attachment.getAgentId())
                } else {
                    newAttachment.setAccount(account)
                }
            }
        }
        // When there is no extension, a new map is used, but it is attached only if a label is
        // added below.
        val remoteExtension: MutableMap<String, Any> = buildCustomMessage.getRemoteExtension() ?: HashMap()
        val parts = channelId.split(StringDecoder.decode("_"))
        // Example: if the decoded separator splits the channel id into ["u1", "u2"] and getUid()
        // returns "u1", the first label is stored; if getUid() returns anything else, the second
        // label is stored. An id without the separator gives one part and no label.
        if (parts.size > 1) {
            remoteExtension.put(
                CallChannelKeys.KeyMsgFrom.key,
                if (parts[0] == UserManager.getUid()) StringDecoder.decode("my_callr_") else StringDecoder.decode("answer_callr_")
            )
            buildCustomMessage.setRemoteExtension(remoteExtension)
        }
        Logger2.logInfo(
            StringDecoder.decode("ndcallmsgse"),
            "${MessageHelper.isRelevantMessage(buildCustomMessage)}" +
                    StringDecoder.decode("  ") + channelId + StringDecoder.decode("   ") + buildCustomMessage
        )
        // In the interviewee case the record is not saved locally, but the panel event below is
        // still posted.
        if (!isInterviewed123) {
            msgService?.saveMessageToLocal(buildCustomMessage, false)
        }
        // Posted for every message that gets this far, whether or not it was saved.
        EventBus.post(
            UpdateMsgPanelEvent(buildCustomMessage)
        )
    }
}
