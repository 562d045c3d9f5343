/*
 * Drives the PK room overlay by reacting to match-result bus messages, filling the room-state view
 * model with the opponent's nickname and avatar, and switching the room to PK live mode. In an
 * anchor room a countdown animation plays, and its completion or error triggers the switch.
 * Otherwise the switch runs from a 3-second delayed post on the container. bindView must run
 * before the other methods, since they use the lateinit views and view models it sets. Every
 * handled match result is also logged as a pk_result event and reported, and the matching
 * countdown job is cancelled.
 */
package app.veldavex

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.bus.EventBus as AppEventBus
import app.bus.AutoRegister
import app.config13.Logger2 as Logger
import app.config13.ToastUtil
import liveroom.controller.BaseRoomController
import pk.peldetra.PkRoomEnterDialog
import app.live.model.CustomCmdMessage
import logging.LogHelper
import helpers.StringHelper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.live.model2.CountdownTime
import app.live.model2.LiveMode
import app.live.model2.PkRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pk.PkMatchInfo
import app.pk.PkMatchResultCmd
import app.live3.RoomPkReporter
import report.PkReportType
import lat.RoomMatchingViewModel
import lat.RoomStateViewModel
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible

@AutoRegister
class PkRoomView(itemView: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(itemView, lifecycleOwner) {

  lateinit var pkViewModel: RoomStateViewModel
  lateinit var matchViewModel: RoomMatchingViewModel
  lateinit var effectView: AnimEffectView
  lateinit var titleText: TextView
  lateinit var pkContainer: ConstraintLayout
  /**
   * Last match info received; reportPkLiveEvent reads it, so it must be set before the switch
   * runs.
   */
  var pkInfo: PkMatchInfo? = null
  /**
   * Kept as one instance so onRelease removes exactly the callback posted in onPkInfoChanged.
   */
  private val pendingPkSwitch = Runnable { reportPkLiveEvent() }

  override fun onInitView() {
    // Any non-null finish event from the matching view model is handled as a failed match.
    matchViewModel.finishEvent.observeNonNull(owner) {
      handleMatchFailure()
    }
  }

  override fun bindView(view: View) {
    pkViewModel = ViewModelProvider(activity)[RoomStateViewModel::class.java]
    matchViewModel = ViewModelProvider(activity)[RoomMatchingViewModel::class.java]
    effectView = view.findViewById<AnimEffectView>(R.id.how)
    titleText = view.findViewById<TextView>(R.id.hp4)
    pkContainer = view.findViewById<ConstraintLayout>(R.id.hqz)
    // Both error and completion of the countdown animation lead to the PK live switch, so a failed
    // animation does not leave the anchor on the overlay.
    effectView.listener = object : AnimEffectView.PlaybackListener {
      override fun onError() = reportPkLiveEvent()
      override fun onComplete() = reportPkLiveEvent()
      override fun onPlay() {}
      override fun onReady() {}
    }
  }

  override fun onRelease() {
    // Guarded because release can come before bindView has set the container.
    if (::pkContainer.isInitialized) pkContainer.removeCallbacks(pendingPkSwitch)
  }
  override fun onRoomInfoUpdated(info: LiveRoomInfo) {}

  fun onPkInfoChanged(info: PkMatchInfo?) {
    pkInfo = info
    val targetViewModel = pkViewModel
    // Null nickname or avatar becomes an empty string; with no info or no target anchor the
    // previous values stay.
    info?.getTargetAnchorInfo()?.also { anchorInfo ->
      targetViewModel.primaryLiveData.value = anchorInfo.nickname ?: ""
      targetViewModel.secondaryLiveData.value = anchorInfo.avatarUrl ?: ""
    }
    if (isAnchorRoom) {
      pkContainer.setVisible()
      AppEventBus.post(CustomCmdMessage(69633, 3))
      titleText.setVisible()
      // The asset path's hashCode string serves as the play key, so this animation always gets the
      // same key.
      effectView.play(1, (
        "sv" + "ga/anim_pk_room_countdown.svga")
        .hashCode().toString(),
        AnimEffectView.AssetUrls.assetUrl("sv" + "ga/anim_pk_room_countdown.svga"), true)
    } else {
      // Each call posts its own delayed switch; only onRelease removes pending ones.
      pkContainer.postDelayed(pendingPkSwitch, 3000)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onPKRoomEvent(message: CustomCmdMessage) {
    // Only code 69636 with a PkMatchResultCmd payload is handled; anything else returns with no
    // logging or report.
    if (message.code != 69636) return
    val match = message.payload as? PkMatchResultCmd ?: return

    // Order matters: a result that is both matched and match-success takes only the first branch.
    when {
      match.isMatched() -> onPkInfoChanged(match.getCInfo())
      match.isMatchSuccess() -> {
        val tag = "Ro" + "omPKMatchResultController"
        LogHelper.logWithFlag(StringBuilder().append("ag" + "ainMatchSuccess isAnchorPk="), pkLive, tag)
        val targetViewModel = pkViewModel
        match.getCInfo()?.getTargetAnchorInfo()?.also { anchorInfo ->
          targetViewModel.primaryLiveData.value = anchorInfo.nickname ?: ""
          targetViewModel.secondaryLiveData.value = anchorInfo.avatarUrl ?: ""
        }
        // Already in PK live, the overlay is skipped and only the countdown window (missing times
        // as 0) and message 69633 with 3 are posted.
        if (pkLive) {
          pkInfo = match.getCInfo()
          AppEventBus.post(
            CustomCmdMessage(8205,
              CountdownTime(pkInfo?.getStartTime() ?: 0, pkInfo?.getEndTimestamp() ?: 0)))
          AppEventBus.post(
            CustomCmdMessage(69633, 3))
        } else {
          onPkInfoChanged(match.getCInfo())
        }
      }
      // A refusal posts 69633 with 4 and shows no failure toast.
      match.isRefused() -> {
        AppEventBus.post(CustomCmdMessage(69633, 4))
      }
      else -> handleMatchFailure()
    }

    // Runs whatever branch ran; only isMatchSuccess counts as success, so a plain matched result
    // is logged as fail.
    val result = if (match.isMatchSuccess()) "su" + "ccess" else "fa" + "il"
    val eventLogger = EventLogger("pk" + "_result")
    eventLogger.put("re" + "sult", result)
    eventLogger.send()

    // Report type depends on hasValidMatch; the opponent uid is null when there is no target
    // anchor info.
    RoomPkReporter.reportRoomPkWithDefaults(
      isAnchorRoom,
      if (match.hasValidMatch()) PkReportType.PK_MATCHING else PkReportType.PK_LINK_MATCHING,
      if (match.isMatchSuccess()) 1 else 0,
      match.getResult().toString(),
      match.getCInfo()?.getTargetAnchorInfo()?.anchorUid, null, 0x20)

    // Cancelled after every handled result, success or not.
    matchViewModel.cancelCountDownJob()
  }

  fun reportPkLiveEvent() {
    pkContainer.setGone()
    // A missing start time falls back to 300 and a missing end to 0; with no pkInfo both anchor
    // infos are null.
    viewModel.pendingUser.setValue(
      PkRoomInfo(
        LiveMode.PK_LIVE,
        pkInfo?.getTargetAnchorInfo(),
        pkInfo?.getMeAnchorInfo(),
        CountdownTime(pkInfo?.getStartTime() ?: 300, pkInfo?.getEndTimestamp() ?: 0)
      )
    )
    // Room id text falls back to empty when there is no opponent.
    viewModel.roomIdText.setValue(pkInfo?.getTargetAnchorInfo()?.anchorUid ?: "")
  }

  fun handleMatchFailure() {
    val tagHead = "omPKMatchResultControllerRo".substring(0, 25)
    val tag = "omPKMatchResultControllerRo".substring(25, 27) + tagHead
    val builder = StringBuilder()
    StringHelper.appendParts("ndleMatchFail pkStatus=ha", 23, 25, "ndleMatchFail pkStatus=ha".substring(0, 23), builder)
    Logger.logDebug(tag, builder.append(viewModel.roomMode.value).toString())
    // Together the checks return early only when roomMode is 5; any other mode, null included,
    // shows the toast, opens the enter dialog and posts 69633 with 1.
    if (viewModel.roomMode.value != 2 && viewModel.roomMode.value == 5) {
      return
    }
    ToastUtil.showShortRes(R.string.rvk)
    PkRoomEnterDialog.PkRoomEnterDialogLauncher.show(activity)
    AppEventBus.post(CustomCmdMessage(69633, 1))
  }
}
