/*
 * Gathers app-wide call helpers. It holds review and risk flags that are written to KvStore and
 * read back through a partial in-memory cache. It sends a call as a custom P2P message through the
 * NIM message service, provides a debounced click modifier, and encodes text through a lazily
 * created NumberFormatter. sendCallMessage builds a ChatMsgAttachment, chooses the receiver,
 * merges the channel and agent ids into the message's remote extension, and passes the send result
 * to ChatMessageRequestCallback.
 */
package app.locale

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.analytics.NumberFormatter
import channel.CallChannelKeys
import app.call11.ChatMessageRequestCallback
import app.charmap.ApplicationHost
import app.chat.attach.ChatMsgAttachment
import app.config13.Logger2
import app.draw.AppUtils
import app.font.FontUtils
import app.kv.KvStore
import app.roomui.ChatMessage
import app.thumbnail.CommonUtils
import app.user3.UserManager
import com.jalsazo.lib.ralratia.ServiceLocator
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.net.URLEncoder
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.CallUser
import jalsazo.camvideo.live.lib_commons.model.ReviewVersion
import jalsazo.camvideo.live.lib_commons.model.RoomInfo

object CallMessageHelper {

    private var reviewVersion = false
    private var ispRisk = false
    private var viewerFlag = false

    /**
     * A blank value yields no pair at all: ("a", " ") gives "" and ("a", "1") gives "a=1".
     */
    fun keyValue(key: String, value: String): String {
        return if (value.isNotBlank()) {
            "$key=$value"
        } else {
            ""
        }
    }

    /**
     * A null version turns every flag on, because each stored value falls back to true. Only the
     * review and IP-risk flags are also kept in memory.
     */
    fun applyReviewVersion(version: ReviewVersion?) {
        KvStore.saveBoolean(
            key = CommonUtils.decodeText("rst_review_since_3_0_1fi"),
            value = version?.isFirstReview() ?: true
        )
        reviewVersion = version?.isReviewVersion() ?: true
        ispRisk = version?.isISPRisk() ?: true

        KvStore.putValue(
            key = CommonUtils.decodeText("p_riskis"),
            value = ispRisk
        )

        KvStore.putValue(
            key = CommonUtils.decodeText("view_versionre"),
            value = reviewVersion
        )

        KvStore.putValue(
            key = CommonUtils.decodeText("de_social_elementshi"),
            value = version?.hideSocialElementsVersion() ?: true
        )

        KvStore.putValue(
            key = CommonUtils.decodeText("_video_picture_revieweris"),
            value = version?.isVideoPicReviewer() ?: true
        )
    }

    /**
     * Only a true value is cached. Once true, it is returned without touching storage, while false
     * rereads KvStore on every call, where a missing key counts as true. The key is joined from
     * two substrings of one literal.
     */
    fun checkReviewVersion(): Boolean {
        return if (reviewVersion) {
            true
        } else {
            reviewVersion = KvStore.getBooleanOrDefault(
                key = "view_versionre".substring(12, 14) + "view_versionre".substring(0, 12),
                default = true
            )
            reviewVersion
        }
    }

    /**
     * Same caching rule as checkReviewVersion for the IP-risk flag that applyReviewVersion stores.
     */
    fun checkIspRisk(): Boolean {
        return if (ispRisk) {
            true
        } else {
            ispRisk = KvStore.getBooleanOrDefault(
                key = "p_riskis".substring(6, 8) + "p_riskis".substring(0, 6),
                default = true
            )
            ispRisk
        }
    }

    /**
     * Same rule as checkReviewVersion; in this object, only this function sets viewerFlag.
     */
    fun checkViewer(): Boolean {
        return if (viewerFlag) {
            true
        } else {
            viewerFlag = KvStore.getBooleanOrDefault(
                key = "viewerre".substring(6, 8) + "viewerre".substring(0, 6),
                default = true
            )
            viewerFlag
        }
    }

    fun sendCallMessage(
        action: Int,
        chatId: String?,
        channelId: String?,
        callType: String,
        extraInfo: CallExtraInfo,
        time: Long?,
        callback: ((Any?, Any?) -> Unit)?
    ) {
        val userInfo = UserManager.getUserInfo2()
        val tag = CommonUtils.decodeText("llChatMsgHelperCa")
        // The report is built and sent before validation, so a rejected call is still reported
        // with its arguments.
        val report = StringBuilder()
            .append(CommonUtils.decodeText("ndCall start. action = se")).append(action)
            .append(CommonUtils.decodeText("account = , ")).append(chatId)
            .append(CommonUtils.decodeText("channelId = , ")).append(channelId)
            .append(CommonUtils.decodeText("callType = , ")).append(callType)
            .append(CommonUtils.decodeText("time = , ")).append(time)
            .append(CommonUtils.decodeText("uid = , "))
        ChatMessage.appendAndReport(
            report = report,
            uid = userInfo?.uid,
            tag = tag
        )
        // A missing account, channel or uid ends here with a log line; nothing is sent and
        // callback is not invoked.
        if (chatId.isNullOrEmpty() || channelId.isNullOrEmpty() || userInfo?.uid.isNullOrEmpty()) {
            Logger2.logInfo(
                tag = CommonUtils.decodeText("llChatMsgHelperCa"),
                msg = CommonUtils.decodeText("ndCall fail. data invalid.se")
            )
            return
        }

        // The avatar URL is URL-encoded before it goes into the attachment's CallUser.
        val attachment = ChatMsgAttachment().apply {
            update(
                action,
                callType,
                CallUser(
                    userInfo?.uid,
                    userInfo?.nickName,
                    URLEncoder.encode(
                        userInfo?.avatarUrl,
                        CommonUtils.decodeText("F-8UT")
                    ),
                    0,
                    userInfo?.gender
                ),
                RoomInfo(channelId = channelId),
                extraInfo
            )
            setTime(time)
        }

        // an existing agent receives the call instead of the account
        val targetChatId = if (AppUtils.isAllowedInterviewee() || extraInfo.transfer?.isAgentExist() != true) {
            // The account is kept when interviewee mode is allowed or no agent exists.
            chatId
        } else {
            // An existing agent with a null agentId still falls back to chatId.
            extraInfo.transfer?.agentId ?: chatId
        }

        // An empty receiver or call type produces no message, and the function returns without
        // sending or calling back.
        val message: IMMessage? = if (targetChatId.isEmpty() || callType.isEmpty()) {
            null
        } else {
            MessageBuilder.createCustomMessage(targetChatId, SessionTypeEnum.P2P, callType, attachment)
        }
        if (message == null) return

        message.setSubtype(5)
        val keyChannelId = CallChannelKeys.KeyChannelId
        // The remote extension is merged, not replaced, so keys already on the message survive;
        // the same pattern then adds the agent id.
        if (message.getRemoteExtension() == null) {
            message.setRemoteExtension(mapOf(keyChannelId.key to channelId))
        } else {
            val remote = message.getRemoteExtension()
            remote[keyChannelId.key] = channelId
            message.setRemoteExtension(remote)
        }
        val keyAgentId = CallChannelKeys.KeyAgentId
        val agentId = extraInfo.transfer?.agentId ?: CommonUtils.decodeText("")
        if (message.getRemoteExtension() == null) {
            message.setRemoteExtension(mapOf(keyAgentId.key to agentId))
        } else {
            val remote = message.getRemoteExtension()
            remote[keyAgentId.key] = agentId
            message.setRemoteExtension(remote)
        }
        // Without a message service nothing is sent. Otherwise ChatMessageRequestCallback receives
        // the send result together with the original arguments, the message and callback.
        val service = NimHelper.getService(MsgService::class.java)
        if (service != null) {
            service.sendMessage(message, true)
                .setCallback(
                    ChatMessageRequestCallback(action, targetChatId, channelId, extraInfo, time, userInfo, service, message, callback, attachment)
                )
        }
    }

    fun Modifier.debouncedClickable(enabled: Boolean = true, debounceMs: Long = 800L, onClick: () -> Unit): Modifier {
        // lastClickTime belongs to this call, so each Modifier built here debounces on its own.
        // With the 800 ms default, clicks at 0, 500 and 900 ms run onClick at 0 and 900.
        var lastClickTime = 0L
        return clickable(interactionSource = null, indication = null, enabled = enabled) {
            // clicks within debounceMs of the last accepted one are dropped
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= debounceMs) {
                lastClickTime = now
                onClick()
            }
        }
    }

    fun lookupText(str: String?): String {
        var result = ""

        if (!str.isNullOrBlank()) {
            // The formatter is created once, after ApplicationHost from ServiceLocator is
            // initialised. Blank input or a null encode result both give an empty string.
            if (FontUtils.holder == null) {
                ServiceLocator.get(ApplicationHost::class.java)
                    .init()
                FontUtils.holder = NumberFormatter()
            }

            val encrypt = FontUtils.holder?.encode(str)
            if (encrypt != null) {
                result = encrypt
            }
        }

        return result
    }
}
