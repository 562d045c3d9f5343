/*
 * Shows the outgoing-call animation layout before a call connects, and hides it when the host
 * sends matching commands. onCreate inflates R.layout.l8o into the hbo container, and onAttach
 * finds the CallAnimLayout. shouldIntercept then filters commands from the outgoing,
 * before_connect and all sources, either hiding the animation or logging an event. onBackPressed
 * may play the connecting ringer and sends an analytics event built from the last CallState.
 */
package app.call.ui2

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.analytics4.EventLogger
import app.audio2.RingerSoundPlayer
import app.base3.LifecycleDelegate2
import app.base3.WindowInsetsUtils
import app.call8.CallViewModel2
import app.config13.Logger2
import app.finish.CallState
import app.strings.StringDecoder
import app.text.StringMatcher
import app.media.EventParams
import com.jalsazo.lib.images.InflaterHelper
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.CallAnimLayout

class OutgoingCallComponent2 : LifecycleDelegate2<CallState>() {
    /** The call state as the host last delivered it (kept by LifecycleDelegate2 as lastData). */
    val callState: CallState?
        get() = lastData
    var callContainer: ViewGroup? = null
    var animLayout: CallAnimLayout? = null
    var viewModel: CallViewModel2? = null
    final override val logTag: String

    init {
        // 2 % 25 is 2, so i is 23 and the tag moves the literal's last two characters in front of
        // its first 23.
        val i = 25 - 2 % 25
        val s = "erOutgoingCallComponentUs".substring(0, i)
        logTag = "erOutgoingCallComponentUs".substring(i, 25) + s
    }

    override fun onAttach() {
        super.onAttach()

        animLayout = rootView?.findViewById(R.id.k97)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // This reads the activity-scoped CallViewModel2, so finishCode comes from the instance
        // shared across that activity; activity!! throws if there is none.
        viewModel = ViewModelProvider(activity!!, activity!!.defaultViewModelProviderFactory)[CallViewModel2::class.java]

        activity?.lifecycle?.coroutineScope?.launch { }

        // The connecting ringer, keyed by channel name, plays only for finish codes 4130 and 4132;
        // any other code plays nothing.
        if (viewModel?.finishCode == 4130 || viewModel?.finishCode == 4132) {
            RingerSoundPlayer.playRinger(lastData?.channelName, AVChatSoundPlayer.RingerTypeEnum.CONNECTING)
        }

        EventLogger(StringDecoder.decode("fore_connect_call_componentbe")).apply {
            putParam(StringDecoder.decode("at_idch"), lastData?.channelName)
            putParam(StringDecoder.decode("ll_tag_idca"), lastData?.extraInfo?.callTagId)

            // Inside apply, this is the EventLogger itself, so putAndGetKey receives the logger
            // and its return value becomes this parameter's key.
            putParam(
                EventParams.putAndGetKey("lsefa", this, StringDecoder.decode("_incomingis"), "_anchoris"),
                StringDecoder.decode("lsefa")
            )
        }.sendDefault()
    }

    override fun shouldIntercept(
        fromWhen: String?,
        command: String?,
        data: Any?
    ): Boolean {
        // Every command is logged before any filtering, including commands from other sources.
        logCommand(fromWhen, command, data)

        // Commands from any other source are never intercepted.
        if (fromWhen in listOf("outgoing", "before_connect", "all")) {
            // Commands are matched by hash first, then by their full value
            return when (command.hashCode()) {
                -467754423 -> {
                    if (!StringMatcher.matches(
                            "deBeforeConnecthi", 15, 17, "deBeforeConnecthi".substring(0, 15), command
                        )
                    ) {
                        return false
                    }
                    // Hides the animation without cancelling its animators, unlike the success
                    // case below.
                    animLayout?.visibility = android.view.View.GONE

                    true
                }
                -111871823 -> {
                    if (command != StringDecoder.decode("foreConnectSwitchVideoPreviewViewbe")) {
                        return false
                    }
                    // This case only records an event and claims the command; no view changes.
                    trackEvent(
                        StringDecoder.decode("deovi"),
                        StringDecoder.decode("itchVideoPreviewViewsw"),
                        true
                    )

                    true
                }
                -912956487 -> {
                    if (!StringMatcher.matches(
                            "nnectSuccessco", 12, 14, "nnectSuccessco".substring(0, 12), command
                        )
                    ) {
                        return false
                    }
                    animLayout?.apply {
                        Logger2.logDebug("Ca" + "llAnimLayout", " c" + "ancelAnim ")
                        // Both animator sets are cancelled before hiding so they stop running on
                        // an invisible view; a null set is skipped.
                        loopAnimatorSet?.cancel()
                        slideAnimatorSet?.cancel()
                    }

                    animLayout?.visibility = android.view.View.GONE

                    true
                }
                else -> false
            }
        }

        return false
    }

    override fun getLayoutId(): Int {
        // onCreate inflates its layout directly, so nothing in this file calls this; any caller
        // gets a NullPointerException.
        throw NullPointerException()
    }

    override fun onCreate() {
        super.onCreate()

        // Unlike ForeConnectCallComponent, this onCreate does not register on the EventBus, and it
        // pads the container rather than the inflated view.
        val contentView = InflaterHelper.from(activity).inflate(R.layout.l8o, null)
        callContainer = rootView?.findViewById(R.id.hbo)
        // A missing container leaves callContainer null, so the inflated view is never attached
        // and no padding is applied.
        callContainer?.addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        callContainer?.let { WindowInsetsUtils.applyWindowPadding(it, false, true, true) }
    }
}
