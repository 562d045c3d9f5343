package app.dialog4

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics4.EventLogger
import app.config13.Logger
import app.kv.DeviceUtils
import app.settings.AppFlags
import app.ui.binding.GiftItemBindingBase
import jalsazo.camvideo.live.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * The rate-the-chat window, offered a few seconds after a connected chat is hung up: five stars,
 * a close icon, a cancel button and a feedback button. Before a star is tapped (state 0) the
 * feedback button opens the feedback page; after a tap (state 1) it submits the rating, which ends
 * the chat's grading once the server answers that the chat can be graded.
 */
class ChatDialogFragment(@JvmField val activity: FragmentActivity) : Dialog(activity) {

    /** 0 before a star is chosen, 1 once the user rated, 2 after the rating was submitted. */
    @JvmField
    var state = 0

    /** Stars chosen, 1 to 5; 0 while none is chosen. */
    @JvmField
    var rating = 0

    /** What opened the window, reported with every event. */
    @JvmField
    var reportModel: Companion.ReportModel? = null

    private var binding: GiftItemBindingBase? = null

    /** The five star views, first to last. */
    val stars: List<ImageView>
        get() = binding?.let {
            listOf(it.firstGroupImage, it.secondGroupImage, it.thirdGroupImage, it.fourthGroupImage, it.fifthGroupImage)
        } ?: emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = DataBindingUtil.inflate<GiftItemBindingBase>(layoutInflater, R.layout.dialog_grade, null, false, null)
        binding = inflated
        // Without a binding the window stays empty.
        if (inflated == null) return
        setContentView(inflated.root)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)

        inflated.coverImage.setOnClickListener(CloseWindowClickListener(inflated.coverImage, this))
        inflated.titleText.setOnClickListener(CancelWindowClickListener(inflated.titleText, this))
        inflated.subtitleText.setOnClickListener(DismissFeedbackClickListener(inflated.subtitleText, this))
        stars.forEachIndexed { index, star ->
            star.setImageResource(R.mipmap.mtt)
            star.setOnClickListener(RatingStarClickListener(star, this, inflated, index))
        }
        // The submit part shows only once a star is chosen.
        inflated.includedStatus.root.visibility = View.GONE
        inflated.dividerView.visibility = View.GONE
        EventLogger.sendDefault(createEvent("grade_window_show"), false, 3)
    }

    /** Switches the window to its rated form: the feedback button now submits the rating. */
    fun setRatingState(model: GiftItemBindingBase) {
        model.subtitleText.setText(R.string.r2_)
        model.includedStatus.root.visibility = View.VISIBLE
        model.dividerView.visibility = View.VISIBLE
    }

    /** An event of this window carrying what opened it and the stars chosen so far. */
    fun createEvent(name: String): EventLogger {
        val event = EventLogger(name)
        reportModel?.let {
            event.putParam("from", it.from)
        }
        event.putParam("star", rating.toString())
        return event
    }

    override fun dismiss() {
        super.dismiss()
        binding?.unbind()
        binding = null
    }

    companion object {

        @JvmField
        val TAG = Logger.LogTag("GradeDialog")

        /** The window shows at most this many times. */
        const val MAX_SHOW_COUNT = 3

        /** Targets of the chats counted this session, each counted once. */
        @JvmField
        val ids: MutableSet<String> = HashSet()

        /** Connected chats ended by the user, kept under "end_chat_num". */
        @JvmField
        var chatNum: Int = AppFlags.prefs.getInt("end_chat_num", 0)

        /** Times the window was shown, kept under "show_num". */
        @JvmField
        var showCount: Int = AppFlags.prefs.getInt("show_num", 0)

        /** What the last offer was for. */
        @JvmField
        var currentTag: String? = null

        /** The pending delayed offer after a chat ended. */
        @JvmField
        var delayJob: Job? = null

        /** Puts the model on the window and shows it. */
        @JvmField
        val onShow: (ChatDialogFragment, ReportModel) -> Unit = GradeDialogShowRef

        /** True once the window was shown as often as it may be. */
        val limitReached: Boolean
            get() = showCount >= MAX_SHOW_COUNT

        /** A delay in milliseconds between [minSeconds] and [maxSeconds] seconds. */
        @JvmStatic
        fun getRandomDelay(minSeconds: Int, maxSeconds: Int): Long =
            Random.nextLong(minSeconds * 1000L, maxSeconds * 1000L + 1)

        /** The rating was accepted: reports it and closes the window. */
        @JvmStatic
        fun finishChat(host: ChatDialogFragment) {
            host.state = 2
            EventLogger.sendDefault(host.createEvent("grade_window_submit"), false, 3)
            if (host.isShowing) {
                host.dismiss()
            }
        }

        /** What opened the window. */
        class ReportModel(val from: String)
    }

    /** Actions that may offer the window. */
    object DialogAction {

        enum class DialogActionType {
            END_CHAT
        }

        /** Offers the window for [type] on [activity] unless it was shown enough times already. */
        @JvmStatic
        fun dispatch(activity: FragmentActivity, type: DialogActionType) {
            if (limitReached || DeviceUtils.isActivityDestroyed(activity)) return
            currentTag = type.name
            activity.lifecycleScope.launch(Dispatchers.Main, block = ShowNumberCoroutine(activity, Companion.ReportModel(type.name), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }
}
