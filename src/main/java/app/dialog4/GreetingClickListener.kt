/*
 * Click listener for the greeting dialog button. If the status view is already showing, a click
 * only dismisses the dialog and logs an ok event. Otherwise it may first send the greeting phrase
 * as a P2P text message to each listed user, based on a stored flag. It then disables the button,
 * runs the animation branch and logs the click.
 */
package app.dialog4

import android.animation.AnimatorSet
import android.view.View
import android.widget.TextView
import app.analytics4.EventLogger
import app.base3.LtrDialog
import app.ui3.DispatchRunnable
import app.config13.Logger2
import app.event.EventKeys
import channel.CallChannelKeys
import channel.CallChannelValues as MessageSource
import app.kv.KvStore
import app.locale.LocaleConfig
import app.chat4.MessageSender
import analytics.CallEventTracker
import app.user3.UserManager
import app.draw.AppUtils
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.opensource.svgaplayer.SVGAImageView
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GreetingData

/**
 * OnClickListener for button
 */
class GreetingClickListener(
    private val statusView: View?,
    private val greeting: GreetingData,
    private val button: TextView,
    private val container: View,
    private val animatorSet: AnimatorSet,
    private val hintView: View?,
    private val dialog: LtrDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null statusView never matches here, so that case falls through to the sending path.
        if (statusView?.visibility == View.VISIBLE) {
            dialog.dismiss()
            EventLogger("click_greeting" + "ok").sendDefault()
            return
        }

        // Version check before sending
        if (!LocaleConfig.versionChecked) {
            // The stored flag defaults to true when absent, so nothing is sent unless false was
            // stored. When LocaleConfig.versionChecked is already true, the read is skipped entirely.
            val isReviewVersion = KvStore.getBooleanOrDefault(
                "re" + "view_version", true
            )
            // The flag is set to the value just read. A stored false therefore leaves
            // versionChecked false, and every later click that reaches here reads the store again
            // and sends again.
            LocaleConfig.versionChecked = isReviewVersion
            if (!isReviewVersion) {
                // Non-review version: send the greeting phrase to every user
                for (user in greeting.users.orEmpty()) {
                    val uid = user.uid
                    val message = greeting.phrase
                    Logger2.log(
                        EventKeys.resolve("eetingRepositoryGr"),
                        com.google.android.exoplayer2.util.u.g("count=ac", StringBuilder(), uid, "endMessage=,s", message.toString())
                    )
                    // One new message is built per user, so each recipient gets its own uuid and
                    // timestamp.
                    val customized = MessageBuilder.createTextMessage(
                        uid, SessionTypeEnum.P2P, message
                    )
                    val customProvider = NimUIKitImpl.getCustomPushContentProvider()
                    // Push content is applied only when the provider returns a non-empty string,
                    // and the payload only when it is non-null. Otherwise the message keeps its
                    // defaults.
                    if (customProvider != null) {
                        val pushContent = customProvider.getPushContent(customized)
                        val pushPayload = customProvider.getPushPayload(customized)
                        if (!(pushContent == null || pushContent.isEmpty())) {
                            customized.setPushContent(pushContent)
                        }
                        if (pushPayload != null) {
                            customized.setPushPayload(pushPayload)
                        }
                    }
                    // Attach greeting-specific params
                    app.internal.SharedHelpers.Y(customized, CallChannelKeys.KeyWay, MessageSource.FromGreeting.value)
                    app.internal.SharedHelpers.Y(customized, CallChannelKeys.KeyMsgFrom, MessageSource.FromGreeting.value)
                    // The trace is built from the message's own session id, type, uuid and time,
                    // so it must come after the message is fully built. It is sent before
                    // MessageSender sends the message.
                    val messageTraceData = CallEventTracker.buildSendMessage(
                        UserManager.getUid(), customized.sessionId, customized.msgType.name,
                        MessageSource.FromGreeting, customized.uuid, customized.time
                    )
                    messageTraceData.sendDefault()
                    MessageSender.sendMessage(customized, false, true, null)
                }
            }
        }

        // Disabling the button blocks repeat clicks from running the send and animation again
        // while the dialog is still open.
        button.isEnabled = false

        // Check codes
        val groupCodes = intArrayOf(7, 8, 9)
        var codeMatched = false
        for (code in groupCodes) {
            if (28 == code && AppUtils.isAllowedInterviewee()) {
                codeMatched = true
                break
            }
        }

        if (codeMatched) {
            animatorSet.pause()
            animatorSet.cancel()
            hintView?.visibility = View.GONE
            button.setCompoundDrawables(null, null, null, null)

            val img1 = container.findViewById<View>(R.id.j0b)
            val img2 = container.findViewById<View>(R.id.j0g)
            val img3 = container.findViewById<View>(R.id.j0h)
            AnimationHelper.playPulseAnimation(img1)
            AnimationHelper.playPulseAnimation(img2)
            AnimationHelper.playPulseAnimation(img3)

            if (statusView != null) {
                statusView.visibility = View.VISIBLE
                statusView.alpha = 0f
                val hintAnimator = AnimationHelper.createAlphaAnimator(statusView, 0f, 1f, 200)
                hintAnimator.startDelay = 800
                hintAnimator.start()
            }
            button.postDelayed(DispatchRunnable(dialog, 7), 800)
        } else {
            // Play SVGAImageView animation
            try {
                // Hides the two images and starts the SVGA view, with DialogLifecycleListener
                // wrapping the dialog as its callback. The safe calls skip any view the layout
                // lacks.
                val img1 = container.findViewById<View>(R.id.ky6)
                val img2 = container.findViewById<View>(R.id.ky3)
                val svgaImageView = container.findViewById<SVGAImageView>(R.id.ky4)
                img1?.visibility = View.INVISIBLE
                img2?.visibility = View.INVISIBLE
                svgaImageView?.eq()
                svgaImageView?.setCallback(DialogLifecycleListener(dialog))
            } catch (e: Exception) {
                // Ignore
            }
        }

        // Logged on every path that does not return early, including after a send.
        EventLogger("click_greeting").sendDefault()
    }
}
