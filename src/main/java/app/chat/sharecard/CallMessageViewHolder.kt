/*
 * Renders a call-record chat message: an audio or video icon, a duration or status line, a bubble
 * frame and an optional tip. inflateContentView must run before bindContentView, because the
 * lateinit view fields are only assigned there. bindContentView picks colours and icons by message
 * direction and whether the peer's chat frame can be worn. It then shows the server-reported
 * duration, a fixed duration, or the status text from getCallStatusText. While a call is marked as
 * waiting, it may also start a background request at most once a minute per message.
 */
package app.chat.sharecard

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.attach.CallAttachment
import app.call11.MessageHelper
import app.call11.RequestLogCoroutine
import app.config11.CallType
import app.config11.LiveFeatureConfig
import app.config13.Logger2
import strings.StringDecoder
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo
import com.netease.nim.uikit.common.util.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.RoomInfo

class CallMessageViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    private lateinit var callIcon: ImageView
    private lateinit var durationText: TextView
    private lateinit var frameTop: ImageView
    private lateinit var frameLeft: ImageView
    private lateinit var frameRight: ImageView
    private lateinit var frameBottom: ImageView
    private lateinit var bubbleLayout: LinearLayout

    override fun bindContentView() {
        if (message.getAttachment() == null) {
            return
        }

        // Any attachment that is not a CallAttachment throws ClassCastException here; the null
        // case was handled just above.
        val attachment = message.getAttachment() as CallAttachment
        val callType = attachment.getCallExtraInfo().callType

        if (isReceivedMessage()) {
            // 对方消息
            val friendChatFrame = ImUserExtInfo.friendChatFrame
            // A custom frame counts only when the friend's frame exists and canWear() is true. It
            // switches both the icon set and the text colour below.
            val isCustomFrame = (friendChatFrame != null && friendChatFrame.canWear())
            if (callType == CallType.AUDIO) {
                callIcon.setImageResource(if (isCustomFrame) R.drawable.gj7 else R.drawable.gj9)
            } else {
                callIcon.setImageResource(if (isCustomFrame) R.drawable.gj8 else R.drawable.gj_)
            }

            // 设置文字颜色
            if (isCustomFrame) {
                durationText.setTextColor(durationText.getResources().getColor(R.color.fmr, null))
            } else {
                durationText.setTextColor(
                        durationText.getResources().getColor(NimUIKitImpl.getOptions().messageLeftTxtColor, null))
            }

            // 设置对方气泡边框
            setChatFrameRsc(
                bubbleLayout,
                frameTop, frameLeft, frameRight, frameBottom,
                ImUserExtInfo.friendChatFrame,
                NimUIKitImpl.getOptions().messageLeftBackground,
                null
            )
        } else {
            // 自己消息
            if (callType == CallType.AUDIO) {
                callIcon.setImageResource(R.drawable.gj7)
            } else {
                callIcon.setImageResource(R.drawable.gj8)
            }
            durationText.setTextColor(
                    durationText.getResources().getColor(NimUIKitImpl.getOptions().messageRightTxtColor, null))

            // 设置自己气泡边框
            setChatFrameRsc(
                bubbleLayout,
                frameTop, frameLeft, frameRight, frameBottom,
                ImUserExtInfo.mineChatFrame,
                NimUIKitImpl.getOptions().messageRightBackground,
                null
            )
        }

        // 设置通话时长
        if (attachment.isFromService() && attachment.getDuration() > 0) {
            val duration: Int = attachment.getDuration()
            durationText.setText(TimeUtil.secToTime(duration))
        } else if (message.getLocalExtension() == null) {
            durationText.setText(getCallStatusText())
        } else {
            // The value must equal Boolean true; a missing key or any other value counts as not
            // waiting.
            val isJoining: Boolean = message.getLocalExtension().get("show_wait") == true
            if (isJoining) {
                // A safe cast, so a non-Int value under fix_duration behaves the same as an absent
                // one.
                val fixedDuration: Int? = message.getLocalExtension().get("fix_duration") as? Int

                if (fixedDuration != null) {
                    durationText.setText(TimeUtil.secToTime(fixedDuration))
                } else {
                    val now: Long = TimeUtil.currentTimeMillis()
                    // With no stored entry for this uuid, startTime is 0, so now - 0 is always
                    // over 60000 and the first bind sends a request.
                    val startTime: Long = MessageHelper.timestamps
                            .get(message.getUuid()) ?: 0L

                    // 距上次请求超过 60 秒时重新请求
                    if (now - startTime > 60000) {
                        val msgId: String = message.getUuid()
                        val roomInfo: RoomInfo? = attachment.getRoomInfo()
                        val callId: String? = roomInfo?.channelId

                        // Without a channel id nothing is recorded or launched, so the next bind
                        // checks again.
                        if (callId != null) {
                            // The stamp is stored under the same uuid that the check above reads,
                            // before launching. Binds within the next 60 s therefore skip the
                            // request.
                            MessageHelper.recordTimestamp(msgId)
                            GlobalScope.launch(block = RequestLogCoroutine(callId, msgId, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                    durationText.setText(getCallStatusText())
                }
            } else {
                durationText.setText(getCallStatusText())
            }
        }

        // 隐藏发送状态指示器
        progressBar.setVisibility(View.GONE)
        alertButton.setVisibility(View.GONE)

        // 收到的已取消通话显示提示
        val attachment2: CallAttachment = message.getAttachment() as CallAttachment
        // The tip text is set for every bind, to an empty string when the message is not a
        // received cancel.
        tvMessageItemTip?.setText(if (isReceivedMessage() && ("cancel" == attachment2.reason)) LiveFeatureConfig.videoTipMessage else "")
        // Visibility is only ever changed to VISIBLE, and only when the tip text is non-empty.
        tvMessageItemTip?.let { textView ->
            textView.getText()?.let { text ->
                if (text.toString().length > 0) {
                    tvMessageItemTip?.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * The layout whose ids inflateContentView looks up.
     */
    override fun getContentResId(): Int {
        return R.layout.l_5
    }

    override fun inflateContentView() {
        callIcon = findViewById<ImageView>(R.id.hh8)
        durationText = findViewById<TextView>(R.id.hh7)
        frameTop = findViewById<ImageView>(R.id.k5x)
        frameLeft = findViewById<ImageView>(R.id.k5w)
        frameRight = findViewById<ImageView>(R.id.k5v)
        frameBottom = findViewById<ImageView>(R.id.k5u)
        bubbleLayout = findViewById<LinearLayout>(R.id.hh_)
    }

    /**
     * Maps attachment.reason to a localized string. Two reasons share R.string.reg. Any unmatched
     * reason, null included, is logged and falls back to R.string.reb.
     */
    fun getCallStatusText(): String {
        val attachment = message.getAttachment() as CallAttachment
        var reason: String? = StringDecoder.decode("")
        reason = attachment.reason

        return when (reason) {
            StringDecoder.decode("me_outti") -> context.getString(R.string.reh)
            StringDecoder.decode("ncelca") -> context.getString(R.string.rea)
            StringDecoder.decode("jectre") -> context.getString(R.string.ree)
            StringDecoder.decode("one_callph") -> context.getString(R.string.reg)
            StringDecoder.decode("ngupha") -> context.getString(R.string.reg)
            StringDecoder.decode("sybu") -> context.getString(R.string.red)
            else -> {
                Logger2.log(StringDecoder.decode("tFixedCallTimeTextge"), StringDecoder.decode("ason=re") + attachment.reason)
                context.getString(R.string.reb)
            }
        }
    }

    /**
     * Decides which branch bindContentView takes for colours, icons and frame. Here it comes from
     * MessageHelper instead of the message's own direction.
     */
    override fun isReceivedMessage(): Boolean {
        return MessageHelper.isRelevantMessage(message)
    }

    /**
     * For attachments not from the service, overwrites the message's from-account with the
     * attachment's account before the base class draws the avatar. This mutates the message object
     * itself. A null attachment throws at the !! below.
     */
    override fun setHeadImageView() {
        val attachment = message.getAttachment() as CallAttachment?

        if (!attachment!!.isFromService()) {

            val account = attachment.getAccount()

            if (account != null) {
                message.setFromAccount(account)
            }
        }

        super.setHeadImageView()
    }
}
