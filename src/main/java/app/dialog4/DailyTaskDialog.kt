/*
 * Shows the daily gift task popup, with content chosen by task status. Status 1 shows a countdown
 * with a GoClick hint, status 2 shows the gift text with an OpenCallClick hint, and status 3 shows
 * a countdown with no hint. onCreate builds the view, logs a show event and, for statuses 1 and 3,
 * starts a countdown job in the activity's lifecycle scope. dismiss logs a close event, then
 * releases the job, the binding and the companion's reference to this dialog. The companion holds
 * a flag and the current dialog, and the daily task check reads both.
 */
package app.dialog4

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.base3.LifecycleCallbacks
import app.call.TextResHelper
import app.game3.ChatUtils
import app.codec.TextDecoder
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity as PartyRoomActivity
import app.analytics4.EventLogger as EventTracker
import app.gif.GifDrawableEncoder as BaseLtrDialog
import app.ui.binding.DailyTaskBaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserDailyTaskModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DailyTaskDialog(
    @JvmField val activity: FragmentActivity,
    @JvmField val model: UserDailyTaskModel,
    @JvmField val tag: String
) : Dialog(activity) {

    /**
     * Set in onCreate and nulled in dismiss. It is null before the view is created or when
     * inflation gave no binding.
     */
    @JvmField
    var binding: DailyTaskBaseBinding? = null
    /**
     * Countdown job for statuses 1 and 3, cancelled and cleared in dismiss so it does not outlive
     * the dialog.
     */
    private var refreshJob: Job? = null

    /**
     * Passes the activity lifecycle and a callbacks object to BaseLtrDialog.requestReviewFlow. On
     * onDestroy the callbacks dismiss a dialog that is still showing, which also runs the cleanup
     * in dismiss.
     */
    init {
        BaseLtrDialog.requestReviewFlow(activity.lifecycle, object : LifecycleCallbacks {
            public override fun onCreate() {}

            public override fun onDestroy(owner: LifecycleOwner) {
                if (isShowing) {
                    dismiss()
                }
            }

            public override fun onPause() {}
            public override fun onResume() {}
            public override fun onStart() {}
            public override fun onStop() {}
        })
    }

    override fun dismiss() {
        // The window closes first; the logging and releasing below follow on every call.
        super.dismiss()
        val category = TextDecoder.decode("osecl")
        val subCategory: String
        // Picks the close event's subcategory from model.status; statuses 1, 2 and 3 each have
        // their own string.
        when (model.status) {
            1 -> subCategory = TextDecoder.decode("finishedun")
            2 -> subCategory = TextDecoder.decode("t_usedno")
            3 -> subCategory = TextDecoder.decode("me_back_tomorrowco")
            else -> subCategory = TextDecoder.decode("")
        }
        val eventLogger = EventLogger(TextDecoder.decode("sk_pop_upta"))
        EventTracker.track("pety", eventLogger, category, "atest", subCategory)
        eventLogger.putParam(TextDecoder.decode("omfr"), tag)
        EventLogger.sendDefault(eventLogger, false, 3)

        // Clears the shared reference only while it points to this dialog, so a newer dialog
        // stored there is kept.
        if (otherGiftQueue == this) {
            otherGiftQueue = null
        }
        // Stops the countdown. The job is null for statuses other than 1 and 3, because only those
        // branches start it.
        refreshJob?.cancel(null)
        refreshJob = null
        binding?.unbind()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = layoutInflater
        // Inflates with no parent and no binding component; setContentView attaches the root
        // below.
        val inflated = DataBindingUtil.inflate<DailyTaskBaseBinding>(context, R.layout.n9b, null, false, null)
        binding = inflated
        // With no binding the dialog stays empty: no listeners, adapter or countdown are set up.
        if (inflated == null) return
        setContentView(inflated.root)
        // The transparent window background leaves only the layout's own shapes visible, and
        // outside touches do not close the dialog.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)

        binding?.let { binding ->
            val imageView = binding.avatarView
            imageView.setOnClickListener(ImageDismissClick2(imageView, this))
        }

        // The task list is filled from the same model the status branches read.
        val adapter = DailyTaskAdapter(model, activity)
        inflated.taskList.setAdapter(adapter)

        binding?.let { binding ->
            val prevButton = binding.prevButton
            val status = model.status
            val tag = tag
            val actionText = binding.actionText
            val subtitleText = binding.subtitleText
            val titleText = binding.titleText
            val valueText = binding.valueText
            val hintText = binding.hintText

            // Each branch logs a show event tagged with its status and the source tag, then sets
            // texts and visibility. Any other status gets no show event and keeps the layout as
            // inflated.
            when (status) {
                1 -> {
                    val category = "sh" + "ow"
                    val subCategory = "un" + "finished"
                    val eventLogger = EventLogger(TextDecoder.decode("sk_pop_upta"))
                    EventTracker.track("pety", eventLogger, category, "atest", subCategory)
                    eventLogger.putParam(TextDecoder.decode("omfr"), tag)
                    EventLogger.sendDefault(eventLogger, false, 3)

                    valueText.visibility = View.GONE
                    titleText.text = TextResHelper.getStringById(R.string.r9w)
                    // The model's remaining seconds go through ChatUtils.formatSecondsHms;
                    // CountdownCoroutine is launched below with this dialog.
                    subtitleText.text = ChatUtils.formatSecondsHms(model.refreshSecond)
                    actionText.text = String.format(TextResHelper.getStringById(R.string.r9r), model.giftTimes)
                    hintText.setOnClickListener(GoClick(hintText, this))

                    val scope = activity.lifecycleScope
                    // Launched in the activity's lifecycleScope, so it is also cancelled when the
                    // activity is destroyed, besides the cancel in dismiss.
                    refreshJob = scope.launch(block = CountdownCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
                }
                2 -> {
                    val category = "sh" + "ow"
                    val subCategory = "no" + "t_used"
                    val eventLogger = EventLogger(TextDecoder.decode("sk_pop_upta"))
                    EventTracker.track("pety", eventLogger, category, "atest", subCategory)
                    eventLogger.putParam(TextDecoder.decode("omfr"), tag)
                    EventLogger.sendDefault(eventLogger, false, 3)

                    valueText.visibility = View.VISIBLE
                    titleText.text = TextResHelper.getStringById(R.string.skz)
                    subtitleText.visibility = View.GONE
                    hintText.text = TextResHelper.getStringById(R.string.sk1)
                    hintText.setBackgroundResource(R.drawable.gmo)
                    hintText.setOnClickListener(OpenCallClick(hintText, this))

                    var giftText = ""
                    // Inside PartyRoomActivity the hint is hidden and the sl2 text is used;
                    // elsewhere the divider is shown and the sl5 text is used.
                    if (activity is PartyRoomActivity) {
                        hintText.visibility = View.GONE
                        giftText = String.format(TextResHelper.getStringById(R.string.sl2), model.giftTimes)
                    } else {
                        binding.dividerView.visibility = View.VISIBLE
                        giftText = String.format(TextResHelper.getStringById(R.string.sl5), model.giftTimes)
                    }
                    actionText.text = giftText
                }
                3 -> {
                    val category = "sh" + "ow"
                    val subCategory = "co" + "me_back_tomorrow"
                    val eventLogger = EventLogger(TextDecoder.decode("sk_pop_upta"))
                    EventTracker.track("pety", eventLogger, category, "atest", subCategory)
                    eventLogger.putParam(TextDecoder.decode("omfr"), tag)
                    EventLogger.sendDefault(eventLogger, false, 3)

                    // Status 3 swaps the prev button image and hides the hint, keeping only the
                    // countdown and text.
                    prevButton.setImageResource(R.mipmap.lue)
                    valueText.visibility = View.GONE
                    titleText.text = TextResHelper.getStringById(R.string.r9q)
                    subtitleText.text = ChatUtils.formatSecondsHms(model.refreshSecond)
                    hintText.visibility = View.GONE
                    actionText.text = String.format(TextResHelper.getStringById(R.string.r9t), model.giftTimes)

                    val scope = activity.lifecycleScope
                    refreshJob = scope.launch(block = CountdownCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }

    companion object {
        @JvmField
        var myGiftQueue = false

        /**
         * The daily task dialog now showing. showDailyTaskDialog assigns it just before show(),
         * and dismiss of that same dialog clears it.
         */
        @JvmField
        var otherGiftQueue: Dialog? = null
    }
}
