package app.live.anchorcover

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import app.config13.Logger2
import app.dialog6.GemBoxDialog
import app.kv.ViewUtils
import app.live.gembox.GemBoxViewModel
import app.live.model2.GemBoxInfo
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * The room's gem box entry: when the room info arrives it asks for the running gem box round
 * (live/get_gift_box_round), shows the entry while a round runs, lets the entry fly in once a day
 * (GemBoxCheckTask) and opens the reward dialog when the entry is tapped or has flown in.
 */
class GemBoxController(root: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(root, lifecycleOwner) {

    /** Set by GemBoxCheckTask when the entry flies in on its own, so the dialog follows it. */
    var startFromView = false

    var gemBoxView: LottieAnimationView? = null

    /** Whether the last answer had a running round; the entry shows only then. */
    var hasRound = false

    /** Whether the host lets the entry show (applyRewardStatus). */
    var rewardVisible = true

    override fun bindView(view: View) {
        val entry = view.findViewById<LottieAnimationView>(R.id.gem_box_entry) ?: return
        gemBoxView = entry
        entry.setOnClickListener(LottieClickListener(entry, this))
        // The entry stays hidden until a round is known to run.
        ViewUtils.setGoneIfHidden(entry, false)
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        val liveId = info.liveId
        if (liveId.isNullOrEmpty()) return
        // The round goes through the activity's GemBoxViewModel, which the reward dialog reads.
        val request = ViewModelProvider(activity)[GemBoxViewModel::class.java].load(liveId)
        request.observeData(lifecycleOwner) { result: GemBoxInfo? ->
            hasRound = result?.isHasRound() == true
            applyRewardStatus(rewardVisible)
        }
        request.observeData(lifecycleOwner, RewardReportCallback(this, info))
    }

    /** Shows (true) or hides (false) the entry; it only shows while a round runs. */
    fun applyRewardStatus(show: Boolean) {
        rewardVisible = show
        val entry = gemBoxView ?: return
        ViewUtils.setGoneIfHidden(entry, show && hasRound)
    }

    /** Plays the entry's fly-in; when it ends, LocalVideoRestoreLambda opens the dialog. */
    fun playFlyAnimation() {
        val entry = gemBoxView ?: return
        if (finished) return
        ViewUtils.setGoneIfHidden(entry, rewardVisible && hasRound)
        entry.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                entry.removeAnimatorListener(this)
                LocalVideoRestoreLambda(this@GemBoxController).invoke(true)
            }
        })
        entry.playAnimation()
    }

    /**
     * Opens the reward dialog. fromAnimation is true when it follows the daily fly-in, false when
     * the user tapped the entry; only the tap is stored as the day's opening by the dialog.
     */
    fun showRewardDialog(fromAnimation: Boolean) {
        startFromView = false
        if (finished) return
        val params = roomParams ?: return
        val args = Bundle()
        // The keys are built the way GemBoxDialog reads them back.
        args.putString("y_live_idke".substring(9, 11) + "y_live_idke".substring(0, 9), params.liveId)
        args.putInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7), roomType)
        args.putString("om_game_idro".substring(10, 12) + "om_game_idro".substring(0, 10), viewModel.getActiveGameId())
        args.putString("y_fromke".substring(6, 8) + "y_fromke".substring(0, 6), if (fromAnimation) "auto" else "active")
        val dialog = GemBoxDialog()
        dialog.arguments = args
        Logger2.logDebug("Ro" + "omLiveGemBoxController", "showRewardDialog fromAnimation=" + fromAnimation)
        dialog.show(activity.supportFragmentManager, "GemBoxDialog")
    }

    override fun onRelease() {
        gemBoxView?.cancelAnimation()
    }
}
