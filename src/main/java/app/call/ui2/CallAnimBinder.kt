/*
 * Fills the outgoing-call loading animation view with the callee's profile, a rebate-minutes line
 * and a call-type hint, and wires its end, click and visibility callbacks. The host supplies the
 * call state, the layout, the log tag and the report hook, and the binder keeps no state of its
 * own. One bind() call loads the callee and the current user, sets callbacks and texts, and then
 * makes the layout visible. The callbacks later post a bus event, send analytics events, or call
 * back into the host.
 */
package app.call.ui2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import app.analytics4.EventLogger
import app.bus.EventBus
import app.config11.CallType
import app.config13.Logger2
import live.party.ParamTag
import app.follow5.UserRepository
import app.image3.ImageLoader
import app.call.TextResHelper
import app.text.StringCodec
import app.user3.UserManager
import jalsazo.camvideo.live.R

class CallAnimBinder(private val host: OutgoingCallComponent2) {

    /**
     * userInfo and callTypeStr are fixed when bind runs and captured by the callbacks, while
     * channel name, tag id and target id are read from the host each time a callback fires.
     */
    suspend fun bind() {
        val userId = host.callState?.userId
        val user = UserRepository.getUserOrFetch(userId, "")
        val userInfo = UserManager.getUserInfo2()

        val callInfo = host.callState?.extraInfo
        // Any type other than VIDEO is logged as "audio", including the case where extraInfo is
        // null.
        val callTypeStr = if (callInfo?.callType == CallType.VIDEO) {
            "video"
        } else {
            "audio"
        }

        host.animLayout?.let { callAnimLayout ->
            val rebateMinutes = callInfo?.callRebateMinute ?: 0

            // Posts a ParamTag with id 73730 and a null payload on the EventBus.
            callAnimLayout.onAnimationEndCallback = {
                Logger2.logDebug(host.logTag, "call loading anim finish")
                // Tell listeners that the loading animation has finished
                EventBus.post(
                    ParamTag(73730, null)
                )
            }

            // The analytics event is sent first, and then host.reportEvent is called with true as
            // its third argument.
            callAnimLayout.onClickCallback = {
                Logger2.logDebug(host.logTag, StringCodec.decode("ll loading hangup clickca"))
                val inviteEvent2 = EventLogger(StringCodec.decode("ll_loading_hangup_clickca"))
                inviteEvent2.putParam(StringCodec.decode("at_idch"), host.callState?.channelName)
                inviteEvent2.putParam(StringCodec.decode("ll_tag_idca"), host.callState?.extraInfo?.callTagId)
                inviteEvent2.putParam(StringCodec.decode("dui"), userInfo?.uid)
                inviteEvent2.putParam(
                    StringCodec.decode("rgetUidta"),
                    host.callState?.userId
                )
                inviteEvent2.putParam(StringCodec.decode("pety"), callTypeStr)
                inviteEvent2.sendDefault()
                host.reportEvent(StringCodec.decode("lal"), StringCodec.decode("ngupha"), true)
            }

            // Sends the same parameter set as the hangup click event, without calling
            // host.reportEvent.
            callAnimLayout.onVisibleCallback = {
                val inviteEvent2 = EventLogger(StringCodec.decode("ll_loading_showca"))
                inviteEvent2.putParam(StringCodec.decode("at_idch"), host.callState?.channelName)
                inviteEvent2.putParam(StringCodec.decode("ll_tag_idca"), host.callState?.extraInfo?.callTagId)
                inviteEvent2.putParam(StringCodec.decode("dui"), userInfo?.uid)
                inviteEvent2.putParam(
                    StringCodec.decode("rgetUidta"),
                    host.callState?.userId
                )
                inviteEvent2.putParam(StringCodec.decode("pety"), callTypeStr)
                inviteEvent2.sendDefault()
            }

            callAnimLayout.buttonRow?.visibility =
                if (rebateMinutes > 0) View.VISIBLE else View.GONE

            val rawStr = callAnimLayout.context.getString(R.string.mzl, rebateMinutes)
            val spanStr = SpannableStringBuilder(rawStr)
            val start = rawStr.indexOf(rebateMinutes.toString())
            // The span covers the number plus the next four characters; for example, 5 minutes
            // found at index 10 gives end = 10 + 1 + 4 = 15.
            val end = start + rebateMinutes.toString().length + 4
            // indexOf returns -1 when the number is not in the formatted text; the span is then
            // skipped and the plain string is still shown. The end <= length check also
            // skips the span when the range would run past the end of the text.
            if (start >= 0 && end >= 0 && end <= rawStr.length) {
                spanStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFE40C")),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            callAnimLayout.nameText?.text = spanStr

            // When the user lookup returns null, the avatar and the three profile texts are left
            // untouched.
            user?.let {
                callAnimLayout.pulseImage?.let { avatarIv ->
                    Logger2.logDebug("CallAnimLayout", " userAvatarIv loading")
                    // callAvatar is used when present, otherwise avatarUrl.
                    ImageLoader.loadWithDefaultPlaceholder(
                        callAnimLayout.context, avatarIv,
                        it.callAvatar ?: it.avatarUrl
                    )
                }
                callAnimLayout.titleText?.let { userNameTv ->
                    Logger2.logDebug("CallAnimLayout", " userName : ${it.nickName} ")
                    userNameTv.text = it.nickName
                }
                callAnimLayout.subtitleText?.let { serAgeTv ->
                    Logger2.logDebug(
                        StringCodec.decode("llAnimLayoutCa"),
                        StringCodec.decode("serAge :  u") + it.age + " "
                    )
                    // A zero or negative age shows a fixed decoded fallback text instead of the
                    // number.
                    serAgeTv.text = if (it.age > 0) it.age.toString() else StringCodec.decode("18")
                    TextResHelper.styleGenderLabel(serAgeTv, it)
                }
                callAnimLayout.statusText?.let { userStatusTv ->
                    Logger2.logDebug("CallAnimLayout", " userAddress : ${it.address} ")
                    // An empty addressNew hides the status view; a non-empty one sets the text and
                    // leaves the visibility as it is.
                    if (it.addressNew.isNotEmpty()) {
                        userStatusTv.text = it.addressNew
                    } else {
                        userStatusTv.visibility = View.GONE
                    }
                }
            }
        }
        // The layout is shown only after all bindings above are done; this is a no-op when
        // animLayout is null.
        host.animLayout?.visibility = View.VISIBLE

        // The label is built from the extra info's call type with false as the flag; the hint is
        // set only when a non-null label comes back.
        host.callState?.callType?.getLabel(
            host.callState?.extraInfo?.callType, false
        )?.let { callTypeText ->
            host.animLayout?.hintText?.setText(callTypeText)
        }
    }
}
