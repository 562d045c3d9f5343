/*
 * A live-room countdown view that shows the remaining seconds, ticks down once per second, and
 * switches to a completed state when the time runs out. `start` stores the room fields and
 * launches a coroutine on the nearest lifecycle. That coroutine updates the text each second and
 * calls `reportEvent` when the time reaches zero, but only for admins or owners. `reportEvent`
 * reveals the mode button, whose confirmation dialog hands this view to a `MelraRaResetReporter`.
 * The running job is shared between `start`, `cancelCountDown` and `onDetachedFromWindow`, so
 * detaching the view stops the timer.
 */
package jalsazo.camvideo.live.live.view

import app.analytics4.EventLogger
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.ui.binding2.AbstractDialogBinding
import app.ui.binding2.ItemBaseBinding
import app.game3.ChatUtils
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import app.config13.DialogHelper
import app.config13.Logger2 as Logger
import app.config13.setThrottledClickListener
import app.dialog2.CallbackDismissListener
import app.dialog2.ViewDismissListener
import app.live.ui2.DialogManager
import dispatch.LogTextAppender
import dispatch.SplitLogWriter
import flaglog.FlagLogWriter
import intformat.IntPairFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.ui4.ViewUtils.getActivity
import jalsazo.camvideo.live.R
import strings.StringDecoder
import app.analytics4.EventLogger as EventParamWriter
import app.ui4.ViewUtils.setGone as hide
import app.ui4.ViewUtils.setVisible as show

class MelraRaCountdownView(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
    FrameLayoutWrapper(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this view because the attach flag is true, so no
     * separate `addView` is needed.
     */
    val binding: ItemBaseBinding =
        ItemBaseBinding.inflate(
            InflaterHelper.inflateWithAssets(context),
            this,
            true
        )

    /**
     * Null means no timer was launched or the last one was cancelled; `start` uses its active
     * state to avoid launching a second loop.
     */
    private var countDownJob: Job? = null
    var isAdminOrOwner = false
    /**
     * The remaining seconds, which the coroutine lowers by one after each one-second delay.
     */
    var countDownTime: Int = 0
    private var totalDurationSec = 0
    var roomType = 0

    var liveId: String = ""
    var modeType: String = ""

    init {
        // The context must be a `LifecycleOwner`, or this cast throws during construction.
        binding.lifecycleOwner = context as LifecycleOwner
        binding.resetButton.setThrottledClickListener {
            // The tip dialog uses the total duration last passed to `start`, so before `start` it
            // receives 0.
            val dialogView = ChatUtils.createTipDialog(totalDurationSec, context)
            DialogManager.showDialog(dialogView, null)
        }
        binding.modeButton.setThrottledClickListener {
            val confirmAction = MelraRaResetReporter(this@MelraRaCountdownView)
            val dialogBinding = AbstractDialogBinding.inflate(InflaterHelper.inflateWithAssets(context))
            val dialog = DialogHelper.showCenterDialog(context, dialogBinding.root)
            // Touching outside does not close the dialog, so only the confirm or cancel button
            // dismisses it.
            dialog.setCanceledOnTouchOutside(false)
            val confirmButton = dialogBinding.confirmText
            confirmButton.setOnClickListener(CallbackDismissListener(confirmButton, confirmAction, dialog))
            val cancelButton = dialogBinding.cancelText
            cancelButton.setOnClickListener(ViewDismissListener(cancelButton, dialog))
            DialogManager.showDialog(dialog, null)
        }
    }

    /**
     * Records the room state, shows the view and either shows the finished state at once or starts
     * a one-second ticking coroutine.
     */
    fun start(
        liveId: String,
        modeType: String,
        isAdminOrOwner: Boolean,
        countDownSec: Int,
        totalDurationSec: Int,
        roomType: Int
    ) {
        val tag = StringDecoder.decode("ckMeCountdownViewPi")
        val message = StringBuilder()
        LogTextAppender.appendInts("tData countdownSec=se", message, countDownSec, "otalDurationSec= t", totalDurationSec)
        FlagLogWriter.appendAndLog("sAdminOrOwner= i", message, isAdminOrOwner, tag)
        this.isAdminOrOwner = isAdminOrOwner
        this.totalDurationSec = totalDurationSec
        this.roomType = roomType
        this.liveId = liveId
        this.modeType = modeType
        // The mode button stays hidden while counting and only reappears through `reportEvent`.
        binding.modeButton.hide()
        show()
        Logger.logDebug(
            StringDecoder.decode("ckMeCountdownViewPi"),
            IntPairFormatter.format("artCountDown start=st", StringBuilder(), 0, "ax= m", countDownSec)
        )
        // While a timer is still active, the fields above are already overwritten, but the
        // remaining time is not reset and no new loop starts.
        if(countDownJob?.isActive == true) {
            return
        }
        this.countDownTime = countDownSec
        // A zero or negative start skips the timer and shows the completion text immediately.
        if (countDownSec <= 0) {
            //显示完成的模式
            if (isAdminOrOwner) {
                reportEvent()
            }
            binding.textView.text = StringDecoder.decode(":0000")
            return
        }

        binding.textView.text = ChatUtils.formatDuration(countDownSec)
        // Lifecycle from the owner kept in the view tag, else the view tree, else the context
        val lifecycleOwner = getTag(R.id.iuj) as? LifecycleOwner
        // If no lifecycle is found, `countDownJob` becomes null and the text stays at the initial
        // formatted value.
        val lifecycle = lifecycleOwner?.lifecycle
            ?: findViewTreeLifecycleOwner()?.lifecycle
            ?: (getActivity() as? LifecycleOwner)?.lifecycle
        countDownJob = lifecycle?.coroutineScope?.launch {
            try {
                while (isActive) {
                    // For example, with `countDownSec` equal to 2 the loop shows 1 after one
                    // second and 0 after two seconds. The next check then reports and shows the
                    // completion text.
                    if(countDownTime <= 0) {
                        // This cancels the job running this very code. No suspension point follows
                        // before the `break`, so the report and text update still execute.
                        countDownJob?.cancel()
                        countDownJob = null
                        if (isAdminOrOwner) {
                            reportEvent()
                        }
                        binding.textView.text = StringDecoder.decode(":0000")
                        break
                    }
                    delay(1000)
                    countDownTime--
                    binding.textView.text = ChatUtils.formatDuration(countDownTime)
                }
            } catch (e: Exception) {
                // `CancellationException` is an `Exception`, so cancelling the job through
                // `cancelCountDown` or detaching lands here and is logged instead of rethrown.
                Logger.logDebug(StringDecoder.decode("ckMeCountdownViewPi"), "melrara nativeID reportData" + e.message)
            }
        }
    }

    /**
     * Shows the mode button, then sends an event carrying the action, room type, live id and mode
     * type stored by `start`.
     */
    fun reportEvent() {
        binding.modeButton.show()
        val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
        val event = EventLogger(StringDecoder.decode("ckme_barpi"))
        EventParamWriter.putParams("pety", event, action, "om_typero", roomType.toString())
        EventParamWriter.putParams("ve_idli", event, liveId, "de_typemo", modeType)
        EventLogger.send(event, false, 3)
    }

    fun cancelCountDown() {
        // With a null job both comparisons are false, so nothing happens when no timer exists.
        if (countDownJob?.isCancelled == false && countDownJob?.isCompleted == false) {
            countDownJob?.cancel()
            countDownJob = null
            val tag = "ckMeCountdownViewPi".substring(17, 19) + "ckMeCountdownViewPi".substring(0, 17)
            SplitLogWriter.log("ncelCountDownJobca", 16, 18, "ncelCountDownJobca".substring(0, 16), tag)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticking so a detached view is not updated after it leaves the window.
        cancelCountDown()
    }
}
