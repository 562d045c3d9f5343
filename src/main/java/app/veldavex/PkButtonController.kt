/*
 * Drives the PK buttons of a live room through three views (status icon, start animation, invite
 * animation), and each handled status shows exactly one of them. The status is an integer that
 * arrives in CustomCmdMessage code 69633 and is stored in viewModel.roomMode. Room info updates
 * and ParamTag events are turned into such status messages on the EventBus, so every status-driven
 * visibility change passes through onPKRoomEvent. Code 69635 carries a PkApplyCmd: type 1 opens
 * the invite fragment for the sending anchor, and type 2 opens a countdown dialog whose texts
 * either send acceptConnect or run ObservePkAnchorLambda. Click handlers read roomMode to choose
 * between the matching dialog and PkCountdownDialog.
 */
package app.veldavex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import live.room.api.LiveRoomApi
import org.greenrobot.eventbus.Subscribe
import app.live.model.CustomCmdMessage
import com.airbnb.lottie.LottieAnimationView
import com.jalsazo.lib.images.InflaterHelper
import liveroom.controller.BaseRoomController
import app.dialog4.RecorderDismissListener
import app.bus.AutoRegister
import app.bus.EventBusHelper
import app.player.util.VideoUtils
import kotlinx.coroutines.CoroutineStart
import lat.LiveRoomViewModel
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.net9.ApiServiceFactory
import org.greenrobot.eventbus.ThreadMode
import pk.peldetra.ConfirmDismissClickListener
import pk.peldetra.CountdownTextUpdater
import pk.peldetra.DismissOnErrorHandler
import pk.peldetra.PkCountdownDialog
import pk.peldetra.PkInviteFragment
import pk.peldetra.PkMatchingDialog
import pk.peldetra.PkRoomEnterDialog
import pk.peldetra.SkipDismissClickListener
import app.pk.PkApplyCmd
import app.draw.AppUtils
import live.party.ParamTag
import app.ui4.LoadingDialogHelper
import app.ui4.ViewUtils.setGone as hideView
import app.ui4.ViewUtils.setVisible as showView
import app.config13.DialogHelper
import app.config13.FlowUtils
import app.config13.Logger2
import lat.RoomMatchingViewModel
import lat.RoomStateViewModel
import lat.ScoreProgressViewModel

@AutoRegister
class PkButtonController(
    root: View,
    lifecycleOwner: LifecycleOwner
) : BaseRoomController(root, lifecycleOwner) {

    /**
     * Views are assigned in bindView and view models in onInitView; all are lateinit, so reading
     * any of them before its assignment runs throws.
     */
    private lateinit var pkStatusIcon: ImageView
    private lateinit var pkStartAnim: LottieAnimationView
    private lateinit var pkInviteAnim: LottieAnimationView
    private lateinit var pkViewModel: RoomMatchingViewModel
    private lateinit var pkInfoViewModel: RoomStateViewModel
    private lateinit var inviteViewModel: ScoreProgressViewModel
    private lateinit var roomViewModel: LiveRoomViewModel
    /**
     * Set on each room info update, and empty when the info has no liveId; acceptPkAction reads it
     * only when it runs.
     */
    lateinit var liveId: String
    override fun onInitView() {
        pkViewModel = ViewModelProvider(activity).get(RoomMatchingViewModel::class.java)
        roomViewModel = ViewModelProvider(activity).get(LiveRoomViewModel::class.java)
        inviteViewModel = ViewModelProvider(activity).get(ScoreProgressViewModel::class.java)
        pkInfoViewModel =
            ViewModelProvider(activity).get(RoomStateViewModel::class.java)
        // A null roomInfo leaves the icon as it is; because the observer touches pkStatusIcon,
        // bindView must have run before the first value is delivered.
        roomViewModel.roomInfo.observe(owner) { roomInfo ->
            if (roomInfo != null) {
                if (roomInfo.isPkLive) {
                    pkStatusIcon.showView()
                } else {
                    pkStatusIcon.hideView()
                }
            }
        }
    }

    override fun bindView(rootView: View) {
        pkStatusIcon = rootView.requireViewById(R.id.h2l)
        pkStartAnim = rootView.requireViewById(R.id.haz)
        pkInviteAnim = rootView.requireViewById(R.id.hb2)


        // Each button is disabled while handling a click and re-enabled after 600 ms
        pkStatusIcon.setOnClickListener { view ->
            val debounceView = view
            debounceView.isClickable = false
            PkRoomEnterDialog.PkRoomEnterDialogLauncher.show(activity)
            view.postDelayed({ debounceView.isClickable = true }, 600L)
        }
        pkStartAnim.setOnClickListener { view ->
            val debounceView = view
            debounceView.isClickable = false
            // In mode 5 the start button shows PkCountdownDialog; any other mode, including null,
            // opens PkMatchingDialog.
            if (viewModel.roomMode.value == 5) {
                showRoomAgainDialog(this)
            } else {
                PkMatchingDialog.show(activity, 0)
            }
            view.postDelayed({ debounceView.isClickable = true }, 600L)
        }
        pkInviteAnim.setOnClickListener { view ->
            val target = view
            target.isClickable = false
            // The invite button opens PkCountdownDialog whatever the current mode is.
            showRoomAgainDialog(this)
            view.postDelayed({ target.isClickable = true }, 600L)
        }
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        liveId = roomInfo.liveId ?: ""
        if (roomInfo.isPkLive) {
            // A status is posted only in PK rooms whose pkInfo is finished or in progress, and a
            // null pkInfo posts nothing.
            if (roomInfo.pkInfo?.isFinished == true || roomInfo.pkInfo?.isInProgress == true) {
                // Finished wins when both flags are set: isFinished=true gives status 4, and
                // isInProgress alone gives 3.
                val pkType = if (roomInfo.pkInfo?.isFinished == true) 4 else 3
                EventBusHelper.post(CustomCmdMessage(69633, pkType))
            }
        }
    }
    override fun onRelease() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(message: ParamTag) {
        // Event type 4099 in mode 2 or 5 cancels the pending PK match (cancel-connect request)
        // and resets the button to status 1.
        if (message.position == 4099 &&
            (viewModel.roomMode.value == 2 || viewModel.roomMode.value == 5)) {
            pkViewModel.observeMatchResult()
            EventBusHelper.post(CustomCmdMessage(69633, 1))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(message: CustomCmdMessage) {
        when (message.code) {
            69633 -> {
                // For this code the payload must be an Int, or the cast throws.
                val status = message.payload as Int
                Logger2.logInfo("RoomPKBtnController", "checkPKStatus status=$status")
                // roomMode is stored before the views change and for every value, so click
                // handlers and showRoomAgainDialog see it even when no branch below matches
                // (status 6, for example, changes no view).
                viewModel.roomMode.setValue(status)
                when (status) {
                    1 -> {
                        pkStatusIcon.showView()
                        pkStartAnim.hideView()
                        pkInviteAnim.hideView()
                    }

                    2, 5 -> {
                        pkStatusIcon.hideView()
                        pkStartAnim.showView()
                        pkInviteAnim.hideView()
                    }

                    3, 4 -> {
                        pkStatusIcon.hideView()
                        pkStartAnim.hideView()
                        pkInviteAnim.showView()
                    }
                }
            }
            69635 -> {
                val applyCmd = message.payload as PkApplyCmd
                when (applyCmd.type) {
                    1 -> {
                        // Invites without anchorInfo are dropped, and so is every invite while the
                        // mode is 3.
                        val sender = applyCmd.anchorInfo ?: return
                        if (viewModel.roomMode.value == 3) {
                            return
                        }
                        val myLiveId = viewModel.getRoomIdText()
                        PkInviteFragment.show(activity, sender, myLiveId)
                    }

                    2 -> {
                        // No dialog opens until remainingLiveData holds a value.
                        val score = inviteViewModel.remainingLiveData.value ?: return
                        val activity = this.activity
                        // When run, this sends acceptConnect for the current liveId; success data
                        // goes to TrackAgainZeroLambda and errors go to PkBtnFailLambda, and the
                        // flow runs in owner's lifecycleScope.
                        val acceptPkAction: () -> Unit = {
                            val liveId = this.liveId
                            AppUtils.wrapFlow(
                                ApiServiceFactory.create2(
                                    LiveRoomApi::class.java, true, true
                                ).acceptConnect(liveId, 2)
                            ).also { flow ->
                                flow.dataEvents.observe(null, TrackAgainZeroLambda(this@PkButtonController))
                                flow.errorEvents.observe(null, PkBtnFailLambda(this@PkButtonController))
                                flow.startIn(owner.lifecycleScope, CoroutineStart.DEFAULT)
                                LoadingDialogHelper.resetLoading(flow)
                            }
                        }
                        val skipOldVersionAction = ObservePkAnchorLambda(this)
                        val remainingScore = score
                        val countdownDialogView = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n7_, null)
                        val countdownDialog = DialogHelper.showCenterDialog(activity, countdownDialogView)
                        // Taps outside the dialog do not close it, so it closes only through its
                        // own views or code.
                        countdownDialog.setCanceledOnTouchOutside(false)
                        val skipPkText = countdownDialogView.findViewById<TextView>(R.id.ieu)
                        val acceptPkText = countdownDialogView.findViewById<TextView>(R.id.i6x)
                        // The countdown starts from remainingScore, writes into acceptPkText and
                        // runs in the activity's lifecycleScope; the dismiss listener below
                        // receives its Job.
                        val matchingJob = FlowUtils.launchCountdown(remainingScore, activity.lifecycleScope,
                            CountdownTextUpdater(acceptPkText), DismissOnErrorHandler(countdownDialog), 0)
                        // The view held in skipPkText runs acceptPkAction, and the one in
                        // acceptPkText runs ObservePkAnchorLambda; both listeners also receive the
                        // dialog.
                        skipPkText.setOnClickListener(SkipDismissClickListener(skipPkText, acceptPkAction, countdownDialog))
                        acceptPkText.setOnClickListener(ConfirmDismissClickListener(acceptPkText, skipOldVersionAction, countdownDialog))
                        countdownDialog.setOnDismissListener(RecorderDismissListener(matchingJob, 1))
                        countdownDialog.show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Falls back to mode 1 and an empty remaining time when the view models hold no value.
         */
        private fun showRoomAgainDialog(controller: PkButtonController) {
            val activity = controller.activity
            val status = controller.viewModel.roomMode.value ?: 1
            val remainingTime = controller.pkInfoViewModel.primaryLiveData.value ?: ""
            PkCountdownDialog.show(activity, status, remainingTime)
        }
    }
}
