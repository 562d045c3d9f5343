/*
 * A bottom-anchored, full-width tips panel with a 0.6 dim that shows text passed in the arguments.
 * Showing it sends one analytics event. Tapping the container sends a second event with a
 * different action string. It then posts a NotificationCmdMessage with command 8216, which wraps a
 * GiftSendEvent flagged true with the RoomShowGuide source type, and closes the dialog.
 */
package app.zenlevex

import app.analytics4.EventLogger
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base3.BaseDialogFragment2
import app.ui.binding2.AbstractPanelBinding
import app.bus.EventBus as EventDispatcher
import app.live.model2.GiftSendEvent
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import app.live.model.NotificationCmdMessage
import strings.StringDecoder
import app.analytics4.EventLogger as EventTracker
import app.config13.setThrottledClickListener

class TipsDialog : BaseDialogFragment2() {
    private lateinit var binding: AbstractPanelBinding

    companion object {
        const val ZERO = 0


    }

    /**
     * Falls back to an empty string when the key is missing, but is null when there are no
     * arguments. NONE mode skips locking, so it relies on being read from a single thread.
     */
    private val tipsText by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("ide_contentgu".substring(11, 13) + "ide_contentgu".substring(0, 11), "")
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDataBinding(): ViewDataBinding? {
        binding = AbstractPanelBinding.inflate(layoutInflater, null, false)
        binding.panel = this
        return binding
    }

    /**
     * The show event and the click event use the same logger name and parameters and differ only
     * in the action string; each builds a fresh EventLogger and calls send() on it.
     */
    override fun onBeforeInit() {
        val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
        val eventLogger = EventLogger(StringDecoder.decode("ting_tipsda"))
        EventTracker.sendOneTracker("pety", eventLogger, action, "_from_bagis", "")
        eventLogger.send()


        // A null tipsText leaves the TextView empty rather than failing.
        binding.title.text = tipsText

    }

    override fun onViewReady() {
        // The throttled listener limits rapid repeat taps, which would otherwise log extra click
        // events and post the command more than once.
        binding.container.setThrottledClickListener {
            val action = "cl" + "ick"
            val eventLogger = EventLogger(StringDecoder.decode("ting_tipsda"))
            EventTracker.sendOneTracker("pety", eventLogger, action, "_from_bagis", "")
            eventLogger.send()

            EventDispatcher.post(NotificationCmdMessage(8216, GiftSendEvent(true, SendGiftFromType.RoomShowGuide.type)))
            dismiss()
        }
    }

}
