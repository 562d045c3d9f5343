/*
 * Shows a non-cancelable confirm popup for a live id and logs an analytics event when it is set up
 * and when either of its two texts is tapped. All three events share one event name and the same
 * two putParams calls: live id, popup type and detail text. Only the action value differs. Tapping
 * the title logs a cancel event and dismisses. Tapping the subtitle logs a confirm event and hands
 * the fragment to MelraRaActionHandler on a background coroutine, without dismissing here. All
 * arguments are read lazily, on first use.
 */
package app.melrara

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.coroutineScope
import app.analytics4.EventLogger
import app.base3.BaseDialogFragment2
import app.config13.setThrottledClickListener
import app.analytics4.EventLogger as EventTracker
import app.ui.binding2.MultiHeaderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import strings.StringDecoder

class SimplePopupFragment : BaseDialogFragment2() {

    private var binding: MultiHeaderBinding? = null

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.6F

    /**
     * This is null only when the fragment has no arguments. Because the events use
     * liveId.toString(), a null is sent as the text "null".
     */
    val liveId: String? by lazy {
        arguments?.getString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9), "")
    }
    private val popupType: Int by lazy {
        // This falls back to 0 both when there are no arguments and when the key is absent,
        // because getInt defaults to 0.
        arguments?.getInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7)) ?: 0
    }
    private val detailText: String by lazy {
        // The elvis operator covers absent arguments, and the empty default covers a missing key,
        // so this is never null.
        arguments?.getString("de_typemo".substring(7, 9) + "de_typemo".substring(0, 7), "") ?: ""
    }

    /**
     * Together with setCancelable(false) in onBeforeInit, neither an outside touch nor back closes
     * the popup. Only code such as the title's dismiss call does.
     */
    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getDataBinding(): ViewDataBinding {
            binding = MultiHeaderBinding.inflate(layoutInflater, null, false).apply {
                setItem(this@SimplePopupFragment)
            }
            return binding!!
        }

    override fun onViewReady() {
        binding!!.run {
            titleText.setThrottledClickListener {
                // A new event object is built and sent on every tap, so nothing is carried over
                // between taps.
                val event = EventLogger(StringDecoder.decode("ncel_popupca"))
                EventTracker.putParams("pety", event, "cancel", "om_typero", popupType.toString())
                EventTracker.putParams("ve_idli", event, liveId.toString(), "de_typemo", detailText)
                event.send()
                dismiss()
            }

            subtitleText.setThrottledClickListener {
                val liveId = liveId.toString()
                val action = "confirm"
                val areaType = popupType.toString()
                val event = EventLogger(StringDecoder.decode("ncel_popupca"))
                EventTracker.putParams("pety", event, action, "om_typero", areaType)
                EventTracker.putParams("ve_idli", event, liveId, "de_typemo", detailText)
                event.send()

                // lifecycle.coroutineScope is cancelled when the fragment's lifecycle is
                // destroyed, which also stops the handler's block. The block runs on
                // Dispatchers.IO, not on the main thread.
                lifecycle.coroutineScope.launch(Dispatchers.IO, block = MelraRaActionHandler(this@SimplePopupFragment, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun onDataLoaded() {}

    override fun onBeforeInit() {
        // dialog can be null here. In that case the safe call skips the setCancelable(false) call.
        dialog?.setCancelable(false)
        // The action value is assembled by joining two slices of a short literal.
        val initAction = "owsh".substring(2, 4) + "owsh".substring(0, 2)
        val areaType = popupType.toString()
        val event = EventLogger(StringDecoder.decode("ncel_popupca"))
        EventTracker.putParams("pety", event, initAction, "om_typero", areaType)
        EventTracker.putParams("ve_idli", event, liveId.toString(), "de_typemo", detailText)
        event.send()
    }

}
