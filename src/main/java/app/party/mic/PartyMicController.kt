/*
 * Drives the mic-seat area of a video party room and the pick-me countdown and result dialog shown
 * over it. EventBus handlers run on the main thread and change the seat views in micRegionGroup.
 * Most of them first check isVideoRoom, so events from other room modes are dropped. Mic list
 * pushes are ordered by their micUpdateAt against micUpdateTime, and onRoomInfoUpdated resets that
 * value and firstLoad. Pick-me status comes both from a lens collected in observeRoomInfo and from
 * events, and each path restarts countdownView from the info's time values.
 */
package app.party.mic

import app.moment2.MelraRaAction
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import live.room.api.LiveRoomApi
import app.kv.KvStore
import app.ui4.ViewUtils
import app.game3.ChatUtils
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.wire.publish.NetException
import databinding.DialogPickMeResultBinding
import app.base3.LtrDialog
import dispatch.BuildState
import org.greenrobot.eventbus.Subscribe
import app.lens.MelraRaLenses
import app.ui4.ViewUtils.setGone
import app.ui4.LoadingDialogHelper
import app.draw.AppUtils
import kotlinx.coroutines.Dispatchers
import app.config13.DialogHelper
import app.config13.FlowUtils
import app.config13.Logger2 as Logger
import app.image3.ImageLoader
import io.agora.rtc2.IRtcEngineEventHandler
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lat.LiveMicViewModel
import lat.LiveRoomViewModel2
import app.dialog2.DismissCallbackListener
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.melrara.MelraRaInfo
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.MelraRaCountdownView
import jalsazo.camvideo.live.widget.RoomVideoPartyMicRegionViewGroup
import app.micseat.findSelfMicUser
import app.live.model2.EmojiItem
import app.live.model2.IncomeInfo2
import app.live.model2.IncomeUpdate
import app.live.model2.MicUpdate
import app.live3.MicPositionManager
import app.paging.Failure
import app.paging.Success
import app.net9.ApiServiceFactory
import org.greenrobot.eventbus.ThreadMode
import live.room.model.IntObjectHolderA
import live.room.model.IntObjectHolderB
import live.room.model.IntObjectHolderDefault
import app.events3.AppComponents
import melrara.status.MelraRaStatus
import app.live.ui2.DialogManager
import app.bus.AutoRegister
import app.callreport.AppClock
import liveroom.controller.BaseRoomController
import live.party.ParamTag
import live.party.ParamTagV2
import app.live.mic.MicSeatController
import app.player.util.CallSession
import strings.StringDecoder
import text.StringHelper
import app.flags.StringAppender
import app.user3.UserManager
import androidx.lifecycle.lifecycleScope

/**
 * Controller registered for bus events through its annotation; it passes volume data on to
 * eventCallback and reads room state from the inherited viewModel.
 */
@AutoRegister
class PartyMicController(
  view: View, owner: LifecycleOwner,
  val eventCallback: MicSeatController,
) : BaseRoomController(view, owner, true) {

  /**
   * Obtained in onInitView; mic lists are synced into it and it reports mic stats after the first
   * timestamped mic update.
   */
  var micViewModel: LiveMicViewModel? = null
  /**
   * Its viewModelScope runs the big-emoji request flow.
   */
  var melraRaViewModel: LiveRoomViewModel2? = null
  /**
   * micUpdateAt of the newest applied mic list; mic updates at or below it are dropped, and it is
   * reset to 0 when room info changes so the next push is accepted.
   */
  var micUpdateTime: Long = 0

  var micRegionGroup: RoomVideoPartyMicRegionViewGroup? = null
  /**
   * Kept so that a new pick-me result dismisses the previous dialog before showing its own.
   */
  var resultDialog: LtrDialog? = null
  var countdownView: MelraRaCountdownView? = null
  /**
   * Replaced each time a result dialog is shown.
   */
  var melraRaJob: Job? = null
  /**
   * Allows one mic stats report per room info; cleared after the report and set again in
   * onRoomInfoUpdated.
   */
  var firstLoad = true

  override fun onInitView() {
    // Both view models come from the activity's ViewModelProvider, so they are the same instances
    // other owners in that activity get.
    micViewModel = ViewModelProvider(activity).get(LiveMicViewModel::class.java)
    melraRaViewModel = ViewModelProvider(activity).get(LiveRoomViewModel2::class.java)
  }

  override fun bindView(view: View) {
  }

  /**
   * Resets mic ordering state, hides the countdown, then starts it again only if the new info has
   * time data and is processing or showing a result; the daily tip is considered only in that same
   * case.
   */
  override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    firstLoad = true
    micUpdateTime = 0
    Logger.d(
      StringDecoder.decode("omVideoPartyMicRegionControllerRo"),
      StringDecoder.decode("RoomInfoChanged melraRaCountdownView=on") + countdownView +
        StringDecoder.decode("ickMeInfo: p") + info.melraRaInfo
    )
    countdownView.setGone()
    info.melraRaInfo?.let {
      val timeInfo = it.timeInfo
      if (timeInfo != null && it.isProcessingOrResult()) {
        countdownView?.let {
          // countdownSec is passed as the end time; the total duration goes in as whole minutes,
          // e.g. 300 s gives 5 and 90 s gives 1 because integer division truncates.
          val endTime = timeInfo.countdownSec.toInt()
          val roomName = viewModel.roomName
          it.start(
            roomName,
            viewModel.roomMode.toString(),
            viewModel.isAdminOrOwner(),
            endTime,
            (timeInfo.totalDurationSec / 60).toInt(),
            viewModel.roomType.value ?: 0
          )
        }
        val duration = timeInfo.totalDurationSec.toInt()
        // The saved tip timestamp and the current time are formatted with this same pattern, and
        // equal strings mean the tip was already shown in that period.
        val sdf = SimpleDateFormat(StringDecoder.decode("yy-MM-ddyy"))
        val date = KvStore.getLong(StringDecoder.decode("ow_pick_me_tips_ts_newsh"))
        val dateString = sdf.format(Date(date))
        val today = sdf.format(Date(System.currentTimeMillis()))
        val result = dateString.equals(today)
        val total = KvStore.getInt(StringDecoder.decode("ow_pick_me_tips_total_newsh"))
        // the tip is shown at most once a day and three times in total
        if (!result && total < 3) {
          // The tip gets the total duration in whole minutes; context!! throws if the controller
          // has no context at this point.
          DialogManager.showDialog(ChatUtils.createTipDialog(duration / 60, context!!), null)
          // The timestamp and the incremented count are written only after the dialog is queued,
          // so a skipped tip uses up no allowance.
          KvStore.putValue(System.currentTimeMillis(), StringDecoder.decode("ow_pick_me_tips_ts_newsh"))
          KvStore.putValue(total + 1, StringDecoder.decode("ow_pick_me_tips_total_newsh"))
        }
      }
    }
  }

  /**
   * Ignored outside video rooms; only the four codes below have any effect.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun liveRoomEvent(event: ParamTag) {
    if (!isVideoRoom()) {
      return
    }

    when (event.code) {
      // room info changed
      4121 -> {
        // Empties every seat view; the next mic list update fills them again.
        micRegionGroup?.setData(emptyList())
        StringHelper.logJoined(
          "ENT_ROOM_INFO_CHANGE mic resetEV", 30, 32,
          "ENT_ROOM_INFO_CHANGE mic resetEV".substring(0, 30), "RoomVideoPartyMicRegionController"
        )
      }
      // own admin level changed
      4168 -> {
        val level = event.value as? String
        // Applies only to non-owners in free mode; any level other than "manager" clears the admin
        // flag on the countdown view.
        if (level != null && isFreeMode() && !viewModel.isOwner()) {
          countdownView?.let {
            val isAdminOrOwner = level == "manager"
            it.isAdminOrOwner = isAdminOrOwner
            // The admin control visibility is only changed once the countdown has run out (time 0).
            if (it.countDownTime == 0) {
              app.kv.ViewUtils.setVisibleOrGone(it.binding.modeButton, isAdminOrOwner)
            }
          }
        }
      }
      // emoji on the mic of the given user
      4151 -> {
        val emoji = event.value as? EmojiItem ?: return
        val currentRoomInfo = viewModel.roomInfo.value
        // A null emoji uid is looked up as an empty string; the emoji is shown only when that
        // user's seat is taken.
        val micUser = currentRoomInfo?.findMicUser(emoji.uid ?: "", null)
        if (micUser?.isTaken() == true) {
          micRegionGroup?.refreshTakenStatus(emoji, false)
        }
      }
      // emoji sent from the own mic
      4150 -> {
        val emoji = event.value as? EmojiItem ?: return
        val currentRoomInfo = viewModel.roomInfo.value
        val selfMic = currentRoomInfo?.let {
          UserManager.findSelfMicUser(it, null)
        }
        // The request is sent only when the current user holds a taken seat, the room params have
        // a liveId and melraRaViewModel exists; otherwise the event is dropped.
        if (selfMic?.isTaken() == true) {
          val showAction = RegionShowAction(emoji, this)
          roomParams?.liveId?.let { liveId ->
            melraRaViewModel?.let { vm ->
              val flow = AppUtils.wrapFlow(
                ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                  .sendBigEmoji(liveId, emoji.emojiId)
              )
              // The flow starts in the view model scope, and its data and error results are
              // observed on this controller's lifecycle owner; the data handler gets the prepared
              // show action.
              flow.startIn(vm.viewModelScope, CoroutineStart.DEFAULT)
              LoadingDialogHelper.resetLoading(flow)
              flow.observeData(lifecycleOwner, LogRoomParamsAction(showAction, emoji, this))
              flow.observeError(lifecycleOwner, LogMicRegionError(emoji, this))
            }
          }
        }
      }
    }
  }

  override fun observeRoomInfo() {
    super.observeRoomInfo()

    // Collected in lifecycleScope, so collection stops with the owner; events without info are
    // ignored.
    MelraRaLenses.melraRaStatusLens.collectEvents(lifecycleOwner.lifecycleScope) { change, _ ->
      Logger.d("RoomVideoPartyMicRegionController", "melraRaStatusChange msg=$change")
      change.info?.let { info ->
        when (info.status) {
          // A processing status restarts the countdown with the same arguments as
          // onRoomInfoUpdated.
          MelraRaStatus.PICK_ME_STATUS_PROCESSING -> {
            info.timeInfo?.let { timeInfo ->
              countdownView?.let {
                val endTime = timeInfo.countdownSec.toInt()
                it.start(
                  viewModel.roomName,
                  viewModel.roomMode.toString(),
                  viewModel.isAdminOrOwner(),
                  endTime,
                  (timeInfo.totalDurationSec / 60).toInt(),
                  viewModel.roomType.value ?: 0
                )
              }
            }
          }
          // For RESULT and END a dialog appears only if at least one top user exists; only END
          // also stops and hides the countdown, after the dialog step.
          MelraRaStatus.PICK_ME_STATUS_RESULT, MelraRaStatus.PICK_ME_STATUS_END -> {
            info.result?.let { result ->
              if (result.topSendUser != null || result.topReceiveUser != null) {
                // Any earlier result dialog is closed before the new one replaces it in
                // resultDialog.
                resultDialog?.dismiss()
                val dismissAction = CancelPendingJobAction(this)
                val binding = DialogPickMeResultBinding.inflate(InflaterHelper.from(context))
                val dialog = DialogHelper.showCenterDialog(
                  context, binding.rootLayout, false, false, false, false, false, false, 0.0f, 508
                )
                dialog.setCanceledOnTouchOutside(true)
                // Each user group is hidden when that user is missing, so the "null" text its
                // score would get is never visible.
                app.kv.ViewUtils.setVisibleOrGone(binding.sendUserGroup, result.topSendUser != null)
                app.kv.ViewUtils.setVisibleOrGone(binding.receiveUserGroup, result.topReceiveUser != null)
                ImageLoader.loadPlaceholder(
                  context!!, binding.receiveAvatar, result.topReceiveUser?.avatarUrl, 0.0f, R.mipmap.lip, 40
                )
                ImageLoader.loadPlaceholder(
                  context!!, binding.sendAvatar, result.topSendUser?.avatarUrl, 0.0f, R.mipmap.lip, 40
                )
                binding.receiveName.text = result.topReceiveUser?.nickname
                binding.sendName.text = result.topSendUser?.nickname
                binding.receiveScore.text = result.topReceiveUser?.score.toString()
                binding.sendScore.text = result.topSendUser?.score.toString()
                val card = binding.contentCard
                // The card starts at 60% scale and opacity and animates to full over 500 ms; the
                // overshoot briefly pushes it past full size.
                card.scaleX = 0.6f
                card.scaleY = 0.6f
                card.alpha = 0.6f
                card.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(500L)
                  .setInterpolator(OvershootInterpolator()).start()
                // Dismissing the dialog runs CancelPendingJobAction with this controller.
                dialog.setOnDismissListener(DismissCallbackListener(dismissAction))
                resultDialog = dialog
                DialogManager.showDialog(dialog, null)
                // The result dialog is followed by a ten step countdown whose job is kept in
                // melraRaJob.
                melraRaJob = FlowUtils.launchCountdown(
                  10, lifecycleOwner.lifecycleScope, null, DismissDialogOnError(this), 12
                )
              }
            }
            if (info.status === MelraRaStatus.PICK_ME_STATUS_END) {
              countdownView?.let {
                Logger.i("MelraRaCountdownView", "endMelraRa")
                it.cancelCountDown()
                it.setGone()
              }
            }
          }
          else -> {}
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvbeRoEvent(event: IntObjectHolderA) {

    if (!isVideoRoom()) {
      return
    }
    val data = event.payload
    when (event.code) {
      // RTC volume update
      77836 -> {
        // Any payload that is not an array gives null, and every seat view then receives a null
        // volume.
        val volumeInfoArray = data as? Array<IRtcEngineEventHandler.AudioVolumeInfo>
        micRegionGroup?.run {
          micViewMap.values.forEach { view ->
            val volumeInfo = volumeInfoArray?.firstOrNull {
              val currentMicUser = view.currentInfo
              // A seat matches an entry with the same uid; an entry with uid 0 matches the seat of
              // the current user, because the Agora volume callback reports the local speaker as
              // uid 0.
              currentMicUser?.uid == it.uid.toString() || it.uid == 0 && UserManager.isMySelf(
                view.currentInfo?.uid
              )
            }
            view.updateVolume(volumeInfo)
          }
        }
        // The callback is given the full array and the seat data after all views are updated, and
        // only while seat data exists.
        micRegionGroup?.currentData?.let {
          eventCallback.onAudioVolume(volumeInfoArray, it)
        }
      }
      // mic list update
      77835 -> {
        val micInfo = data as? MicUpdate ?: return
        Logger.d(
          StringDecoder.decode("omVideoPartyMicRegionControllerRo"),
          StringDecoder.decode("rMicUpdateAt=cu") + micUpdateTime +
            StringDecoder.decode("iveMicNimMsg micUpdateAt=,l") + micInfo.micUpdateAt +
            StringDecoder.decode("hangeEvent= c") + micInfo.changeEvent
        )
        // A micUpdateAt of -1 skips ordering: e.g. with micUpdateTime 1000, updates at 900 or 1000
        // are dropped, 1001 is applied and -1 is always applied; a timestamped update is also
        // dropped when roomParams has no roomId.
        if (micInfo.micUpdateAt != -1L) {
          if (micInfo.micUpdateAt <= micUpdateTime) {
            return
          }
          roomParams?.roomId ?: return
        }

        micInfo.micList?.let {
          if (it.isNotEmpty()) {
            // Seat ids outside 1..6 are removed, e.g. ids 0, 1 and 7 leave only seat 1; lists that
            // are already valid are not copied.
            val invalid = !it.all { mic -> mic.micId in 1..6 }
            if (invalid) {
              Logger.i("RoomVideoPartyMicRegionController", "video party mic id not match")
              micInfo.micList = it.filter { mic -> mic.micId in 1..6 }
            }
          }
        }
        Logger.d("RoomVideoPartyMicRegionController", "refresh mic")
        // The same filtered list goes to the view model, the seat views, the cached room info and
        // MicPositionManager, so they all show the same seats.
        micViewModel?.syncMicUsers(micInfo.micList)
        micRegionGroup?.setData(micInfo.micList ?: emptyList())
        viewModel.roomInfo.value?.let {
          it.micList = micInfo.micList
        }
        AppClock.refresh()
        // Only a newer timestamp advances micUpdateTime, so a -1 update never moves it.
        if (micInfo.micUpdateAt > micUpdateTime && roomParams != null) {
          micUpdateTime = micInfo.micUpdateAt
        }

        MicPositionManager.setMicList(micInfo.micList)

        // Reports mic stats once per room info, and only for a positive timestamp in a game room
        // that has a game; otherwise firstLoad stays set and a later update can report.
        if (micInfo.micUpdateAt > 0L && firstLoad) {
          if (viewModel.isGameRoom() && viewModel.hasGame()) {
            firstLoad = false
            micViewModel?.reportMicStats()
          }
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onPartyVideoEvent(event: IntObjectHolderDefault) {
    if (!isVideoRoom()) {
      return
    }
    // video of a mic user switched on or off
    if (event.code == 94209) {
      // Expects a uid Int and an is-off Boolean; other payload types make the casts throw.
      val data = event.value as? Pair<*, *>
      data?.run {
        val uid = first as Int
        val isOff = second as Boolean
        micRegionGroup?.run {
          micViewMap.values.forEach { view ->
            val currentMicUser = view.currentInfo
            if (currentMicUser != null && currentMicUser.uid == uid.toString()) {
              val newStatus: String
              val oldStatus: String
              if (isOff) {
                oldStatus = "of"
                newStatus = "f"
              } else {
                oldStatus = ""
                newStatus = "on"
              }
              // The parts join to "off" when video is off and "on" when it is on.
              val status = oldStatus + newStatus
              // Video is refreshed every time; avatar and volume are redrawn only when the status
              // really changed.
              val statusChanged = currentMicUser.videoStatus != status
              currentMicUser.videoStatus = status
              view.updateVideo(currentMicUser, true)
              if (statusChanged) {
                view.setMicAvatar(currentMicUser)
                view.updateVolume(view.currentVolumeInfo)
              }
              // Returns from the whole handler, so only the first seat with this uid is updated.
              return
            }
          }
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMelraRaEvent(event: IntObjectHolderB) {
    // Unlike the other handlers, this one does not check the room mode.
    when (event.code) {
      // restart pick me
      4099 -> {
        // The restart request runs on the IO dispatcher, and a successful result is handed back to
        // the main thread with this controller.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
          val result = AppComponents.self.account
            .fetchMelraRaInfo(viewModel.roomName, MelraRaAction.PICK_ME_ACTION_RESTART)
          if (result is Success<*>) {
            BuildState.launchOnMain(
              MelraRaCountdownUpdater(result.value as MelraRaInfo, this@PartyMicController)
            )
          }
          // Only NetException failures are logged here; every result, success or failure, still
          // goes to reportNetException.
          if (result is Failure<*>) {
            val error = result.error
            if (error is NetException) {
              val builder = StringBuilder()
              StringAppender.appendJoined(
                "ckMeRepo error: pi", 16, 18, "ckMeRepo error: pi".substring(0, 16), builder
              )
              Logger.e("RoomVideoPartyMicRegionController", builder.append(error).toString())
            }
          }
          CallSession.reportNetException(result)
        }
      }
      // pick me info update
      77825 -> {
        // Pushed info restarts the countdown with the same arguments as the other status paths;
        // info without time data is ignored.
        val info = event.value as? MelraRaInfo ?: return
        val timeInfo = info.timeInfo
        if (timeInfo != null) {
          countdownView?.let {
            val endTime = timeInfo.countdownSec.toInt()
            it.start(
              viewModel.roomName,
              viewModel.roomMode.toString(),
              viewModel.isAdminOrOwner(),
              endTime, (timeInfo.totalDurationSec / 60).toInt(),
              viewModel.roomType.value ?: 0
            )
          }
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRoomMicEvent(event: ParamTagV2) {
    if (!isVideoRoom()) {
      return
    }
    when (event.code) {
      // mic income update
      86022 -> {
        val changeEvent = event.value as? IncomeUpdate ?: return
        // Updates for another room are ignored.
        if (changeEvent.liveId != viewModel.roomName) {
          return
        }
        val builder = StringBuilder()
        StringAppender.appendJoined(
          "ENT_MIC_INCOME_UPDATE item=EV", 27, 29,
          "ENT_MIC_INCOME_UPDATE item=EV".substring(0, 27), builder
        )
        Logger.i("RoomVideoPartyMicRegionController", builder.append(changeEvent).toString())
        micRegionGroup?.run {
          // best ranked income per type
          val rankIncomeInfo = changeEvent.incomeList
            ?.filter { it.rank > 0 }
            ?.groupBy { it.type }
            ?.mapValues {
              // Within each type, the ranked entry (rank above 0) with the lowest rank number is
              // kept, and ties keep the earlier one, e.g. ranks 3, 1 and 2 keep the entry ranked
              // 1.
              var minIncome: IncomeInfo2? = null
              it.value.forEach { income ->
                if (minIncome == null) {
                  minIncome = income
                } else {
                  minIncome = if (minIncome!!.rank <= income.rank) {
                    minIncome
                  } else {
                    income
                  }
                }
              }
              minIncome
            }
          Logger.d(
            "RoomVideoPartyMicRegionViewGroup",
            "updateMicIncome rankIncomeInfo=$rankIncomeInfo"
          )
          changeEvent.incomeList?.forEach { income ->
            val currentRankIncome = rankIncomeInfo?.get(income.type)
            // An entry is selected when its uid equals the best-ranked uid of its type; if that
            // type has no ranked entry, its uid is compared with 0.
            income.selected = currentRankIncome?.uid ?: 0 == income.uid
            Logger.d(
              "RoomVideoPartyMicRegionViewGroup",
              "updateMicIncome incomeInfo=$income"
            )
            // The income goes only to the first seat view whose current user has the same uid;
            // incomes with no seated user are skipped.
            micViewMap.values.find {
              val currentUser = it.currentInfo
              currentUser?.uid == income.uid
            }?.let {
              it.setIncome(income)
            }
          }
        }
      }
    }
  }

  /**
   * False when room info is not loaded yet, so handlers that check it drop events until then.
   */
  fun isVideoRoom(): Boolean {
    val type = viewModel.roomInfo.value?.modeType
    return type == RoomModeType.MODE_VIDEO.value
  }
}
