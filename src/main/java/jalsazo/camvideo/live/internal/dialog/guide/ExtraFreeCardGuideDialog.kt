/*
 * Shows a full-screen guide for a free-card daily task and lets the user claim it. Its inputs
 * arrive as a Parcelable Params in the fragment arguments, which getParams re-reads on every call.
 * onViewReady fills the tip, icon and content from them and wires the claim button. A click hands
 * the DailyTask to the lazily built DailyTaskClaimer inside a view-lifecycle coroutine, logs an
 * action and dismisses; showing and closing are also logged through EventTracker.
 */
package jalsazo.camvideo.live.internal.dialog.guide

import app.analytics4.EventLogger as EventMessage

import android.os.Build
import android.os.Parcelable
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import app.base3.BaseDialogFragment2 as BaseDialog

import callbacks.CombinedAction

import databinding.DialogExtraFreeCardGuideBinding

import decoder.StringDecoder

import imageloader.ImageLoader

import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.task.DailyTask

import repository.TaskRepository

import taskclaim.DailyTaskClaimer
import taskclaim.TaskRewardCall
import taskclaim.TaskRewardCallback

import tracking.EventTracker

class ExtraFreeCardGuideDialog : BaseDialog() {

    val layoutRes: Int = R.layout.dialog_extra_free_card_guide
    override fun getLayoutId(): Int = layoutRes
    /**
     * Binds to the already inflated root, so it may only be read once the view exists, as in
     * onViewReady.
     */
    val bindingLazy = lazy { DialogExtraFreeCardGuideBinding.bind(requireView()) }
    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onViewReady() {
        StringDecoder.decode("owsh").also {
            val event = EventMessage(StringDecoder.decode("ll_free_card_task_guideca"))
            EventTracker.logAction("ent_actionev", event, it, event, false, 3)
        }
        // The existing listener is passed into CombinedAction together with the close logging
        // rather than being replaced.
        onDismissListener = CombinedAction(onDismissListener) {
            ("cl" + "ose").also {
                val event = EventMessage(StringDecoder.decode("ll_free_card_task_guideca"))
                EventTracker.logAction("ent_actionev", event, it, event, false, 3)
            }
        }

        bindingLazy.value.run {
            claimButton.setOnClickListener {
                // Stays blocked until the delayed post below restores it 600 ms later, whether or
                // not the launched claim has finished by then.
                claimButton.isClickable = false
                viewLifecycleOwner.lifecycleScope.launch {
                    val dailyTask = getParams()?.dailyTask
                    // Without params there is no task to claim, so the dialog just closes.
                    if (dailyTask == null) {
                        dismiss()
                        return@launch
                    }
                    // Skipped when the claimer is null, which happens when no activity was
                    // attached at its first access.
                    claimerLazy.value?.claim(dailyTask)
                    ("ntinueco".substring(6, 8) + "ntinueco".substring(0, 6)).also {
                        val event = EventMessage(StringDecoder.decode("ll_free_card_task_guideca"))
                        EventTracker.logAction("ent_actionev", event, it, event, false, 3)
                    }
                    dismiss()
                }
                // re-enable after a short delay to ignore repeated clicks
                claimButton.postDelayed({ claimButton.isClickable = true }, 600L)
            }
            tipText.text = StringBuilder().apply {
                append(getString(R.string.mzv))
                append('\n')
                getString(R.string.s7a).also {
                    append(it)
                }
                // Appends a decoded prefix followed by the amount; when params are missing, a
                // decoded fallback is appended in its place.
                append(getParams()?.let { StringDecoder.decode("  *") + it.amount } ?: StringDecoder.decode(""))
            }.toString()
            val icon = getParams()?.icon
            ImageLoader.load(requireContext(), iconImage, icon, null)
            contentText.text = getParams()?.content
        }
    }
    /**
     * Kotlin lazy caches its first result, null included, so if the first access happens without
     * an activity, this dialog never claims.
     */
    val claimerLazy = lazy {
        activity?.let { DailyTaskClaimer(it, TaskRewardCall(TaskRepository), TaskRewardCallback) }
    }

    /**
     * params for the guide dialog of free card task
     */
    @Parcelize
    data class Params(
        val amount: Int,
        val icon: String,
        val content: String,
        val dailyTask: DailyTask
    ) : Parcelable

    /**
     * Returns null when there are no arguments or nothing is stored under the decoded key; API 33
     * and later use the class-typed getParcelable overload, and older versions use the untyped
     * one.
     */
    fun getParams(): Params? {
        return arguments?.let {
            val extra = StringDecoder.decode("traFreeCardGuideDialog_TAG_PARAMSEx")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(extra, Params::class.java)
            } else {
                it.getParcelable(extra)
            }
        }
    }
}
