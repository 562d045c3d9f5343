/*
 * Drives the status strip of an incoming-call screen. onAttach looks up the views by id and wires
 * a click listener, and shouldIntercept then takes commands from the "incoming", "before_connect"
 * and "all" sources to switch those views between layouts. The connectedFlag field links two
 * commands: once a connect-success command sets it, later face-detection results leave the views
 * as they are. onBackPressed plays the ringer, sends an analytics event and refreshes coupon data
 * off the main flow.
 */
package app.call.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import app.analytics4.EventLogger
import app.audio2.RingerSoundPlayer
import app.config13.ToastUtil
import app.event6.EventReporter
import app.strings.StringDecoder
import app.text.StringMatcher
import app.media.EventParams
import com.jalsazo.lib.images.ResourceImages
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.opensource.svgaplayer.SVGAImageView
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class CallStatusComponent : ForeConnectCallComponent() {
    @JvmField var iconView: ImageView? = null
    private var statusText: TextView? = null
    private var clickableView: View? = null
    @JvmField var hintText: TextView? = null
    private var svgaView: SVGAImageView? = null
    private var rootLayout: ConstraintLayout? = null
    @JvmField var avatarView2: ImageView? = null
    private var randomMatchIcon: ImageView? = null
    /**
     * Set by the connect-success command. Nothing in this class clears it, so face-detection
     * commands stay no-ops for the rest of the component's life.
     */
    private val connectedFlag: AtomicBoolean = AtomicBoolean(false)

    init {
        // The result of this rotation is not used.
        val i = 34 - 2 % 34
        val s = "chorFaceDetectionICCallComponentAn".substring(0, i)
        "chorFaceDetectionICCallComponentAn".substring(i, 34) + s
    }

    override fun onAttach() {
        super.onAttach()
        clickableView = rootView?.findViewById(jalsazo.camvideo.live.R.id.j1q)
        // The listener receives the same view it is attached to, so that it can disable and later
        // re-enable that view.
        clickableView?.setOnClickListener(UnallowableClickListener(clickableView!!, this))
        statusText = rootView?.findViewById(jalsazo.camvideo.live.R.id.j1x)
        iconView = rootView?.findViewById(jalsazo.camvideo.live.R.id.j1v)
        hintText = rootView?.findViewById(jalsazo.camvideo.live.R.id.j11)
        avatarView2 = rootView?.findViewById(jalsazo.camvideo.live.R.id.j1y)
        svgaView = rootView?.findViewById(jalsazo.camvideo.live.R.id.j1z)
        rootLayout = rootView?.findViewById(jalsazo.camvideo.live.R.id.j1w)
        randomMatchIcon = rootView?.findViewById(jalsazo.camvideo.live.R.id.jz2)
    }

    override fun onDetach() {
        super.onDetach()
        // Here i is 5 - 2 % 5 = 3, so the first argument is "deovi".substring(3, 5) +
        // "deovi".substring(0, 3). That moves the last two characters to the front, and the second
        // argument is built the same way with i1 = 20.
        val i = 5 - 2 % 5
        val s = "deovi".substring(0, i)
        val i1 = 22 - 2 % 22
        val s2 = "itchVideoPreviewViewsw".substring(0, i1)
        reportEvent("deovi".substring(i, 5) + s, "itchVideoPreviewViewsw".substring(i1, 22) + s2, true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        RingerSoundPlayer.playRinger(lastData?.channelName, AVChatSoundPlayer.RingerTypeEnum.RING)
        val eventLogger = EventLogger(
            StringDecoder.decode("fore_connect_call_componentbe")
        )
        eventLogger.putParam(
            StringDecoder.decode("at_idch"), lastData?.channelName
        )
        eventLogger.putParam(
            StringDecoder.decode("ll_tag_idca"), lastData?.extraInfo?.callTagId
        )
        eventLogger.putParam(
            EventParams.putAndGetKey("uetr", eventLogger, StringDecoder.decode("_incomingis"), "_anchoris"),
            StringDecoder.decode("uetr")
        )
        eventLogger.sendDefault()
        // Runs in the activity lifecycle's coroutine scope, so it does not start when activity is
        // null. A null settings result skips the coupon update.
        activity?.lifecycle?.coroutineScope?.launch {
            val data = ContactsAppRepository.getSettingsData()
            if (data != null) {
                CallRefreshDataHelper.updateCouponDetail(data)
            }
        }
        EventReporter.sendDefaultAnswerPageEvent(StringDecoder.decode("owsh"))
        // Shown only when extraInfo.randomMatch is exactly true. A null lastData or null extraInfo
        // hides the icon.
        randomMatchIcon?.visibility =
            if (lastData != null && lastData?.extraInfo?.randomMatch == true) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return jalsazo.camvideo.live.R.layout.n3h
    }

    override fun shouldIntercept(from: String?, command: String?, extra: Any?): Boolean {
        // Every call is logged, including calls from sources that are rejected next.
        logCommand(from, command, extra)
        // Any other source is left unconsumed by returning false before any command is checked.
        if (!(from == "incoming" || from == "before_connect" || from == "all")) {
            return false
        }

        when {
            StringMatcher.matches(
                "ndleFaceDetectionResultha", 23, 25, "ndleFaceDetectionResultha".substring(0, 23), command
            ) -> {
                // After a connect, the result is still consumed, but no view changes.
                if (connectedFlag.get()) {
                    return true
                }
                rootLayout?.visibility = View.VISIBLE
                // extra is compared with the Boolean values. Null or any other type makes only
                // rootLayout visible and then returns true at the end of the branch.
                if (extra == true) {
                    answerButton?.visibility = View.VISIBLE
                    clickableView?.visibility = View.INVISIBLE
                    // When activity is null, the let yields null and the background is cleared.
                    rootLayout?.background =
                        activity?.let { ResourceImages.getDrawable(it, jalsazo.camvideo.live.R.drawable.gp5) }
                    svgaView?.visibility = View.GONE
                    statusText?.text = activity?.getString(jalsazo.camvideo.live.R.string.saj)
                    statusText?.setCompoundDrawablesWithIntrinsicBounds(
                        activity?.resources?.let {
                            ResourceImages.getDrawableById(
                                jalsazo.camvideo.live.R.mipmap.lva
                            )
                        },
                        null, null, null
                    )
                    return true
                } else if (extra == false) {
                    answerButton?.visibility = View.INVISIBLE
                    clickableView?.visibility = View.VISIBLE
                    rootLayout?.background =
                        activity?.let { ResourceImages.getDrawable(it, jalsazo.camvideo.live.R.drawable.gp2) }
                    svgaView?.visibility = View.VISIBLE
                    statusText?.text = activity?.getString(jalsazo.camvideo.live.R.string.sby)
                    statusText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    return true
                }
                return true
            }

            StringMatcher.matches("sweran", 4, 6, "sweran".substring(0, 4), command) -> {
                ringingView?.visibility = View.GONE
                EventReporter.sendDefaultAnswerPageEvent(
                    "swer_allowan".substring(10, 12) + "swer_allowan".substring(0, 10)
                )
                return true
            }

            StringMatcher.matches("ngupha", 4, 6, "ngupha".substring(0, 4), command) -> {
                EventReporter.sendDefaultAnswerPageEvent("ng_upha".substring(5, 7) + "ng_upha".substring(0, 5))
                return true
            }

            // Besides hiding the ringing view, this locks out later face-detection updates through
            // connectedFlag.
            StringMatcher.matches("nnectSuccessco", 12, 14, "nnectSuccessco".substring(0, 12), command) -> {
                ringingView?.visibility = View.GONE
                connectedFlag.set(true)
                return true
            }

            StringMatcher.matches("deBeforeConnecthi", 15, 17, "deBeforeConnecthi".substring(0, 15), command) -> {
                ringingView?.visibility = View.GONE ?: return true

                return true
            }
        }
        // A command that matches none of the branches is not consumed.
        return false
    }

    /**
     * Tapping the view disables it, shows a short toast and sends an answer-page event, then
     * re-enables it after 600 ms.
     */
    class UnallowableClickListener(private val target: View, private val component: CallStatusComponent) :
        View.OnClickListener {
        /**
         * Restores clickability on the view it was built with, once the delay in onClick has
         * passed.
         */
        class ClickableResetRunnable(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }

        override fun onClick(v: View) {
            // Set before the toast so that repeat taps in the 600 ms window do not trigger the
            // listener again.
            target.isClickable = false
            ToastUtil.showShort(
                component.activity?.getString(jalsazo.camvideo.live.R.string.sb1) ?: ""
            )

            EventReporter.sendDefaultAnswerPageEvent(
                "swer_unallowablean".substring(16, 18) + "swer_unallowablean".substring(0, 16)
            )
            target.postDelayed(ClickableResetRunnable(target), 600)
        }
    }
}
