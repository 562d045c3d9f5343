/*
 * Runs a room panel for a pooled-coin round and switches its progress, amount, status, countdown
 * and waiting views by the status of the round held in RoomTimerViewModel.resultEvents. Event-bus
 * join and round messages for the current room cancel any earlier roundJob. They then launch a
 * fetch that waits on the media switch, calls sendRoomAction and stores the returned round in
 * resultEvents, which the observer renders. Pool signals update the round in place unless they
 * would lower the joined amount. A tap opens a claim dialog or the main dialog and logs an event.
 */
package app.live.anchorcover

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.NumberFormatter
import app.room.data.UserServiceHolder
import app.bus.AutoRegister
import app.config13.ClickUtils
import app.config13.Logger2 as Logger
import app.kv.ViewUtils as KvViewUtils
import app.live.LiveSidebarUseType
import app.live.dialogs.ClaimRewardsDialog
import app.live.dialogs.SuperWinDialogFragment
import lat.GameRankGuideViewModel
import lat.MappingFlow
import lat.RoomTimerViewModel
import app.live.model2.LiveStatusInfo
import app.live.model2.WelraRenPoolSignal
import app.drasatec.LiveSidebarUseRsp
import app.model.ToggleState
import app.paging.Failure
import app.paging.Success
import app.welraren.WelraRenJoinedCmd
import app.util3.AppUtils as SessionInfo
import app.text.StringDecoder
import app.analytics4.EventLogger
import app.ui4.ViewUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.util.StringUtils
import com.jalsazo.lib.wire.publish.NetException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class SuperWinPanel(view: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(view, lifecycleOwner) {

    var timeText: TextView? = null
    var statusText: TextView? = null
    var rootLayout: ConstraintLayout? = null
    /**
     * Assigned in onInitView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var superWinViewModel: RoomTimerViewModel
    var countdownText: TextView? = null
    var progressBar: ProgressBar? = null
    /**
     * Handle to the latest launched fetch; each handler cancels it before launching another, so an
     * older response cannot overwrite resultEvents after a newer request.
     */
    var roundJob: Job? = null
    var waitingText: TextView? = null
    /**
     * When true, onGameStatusEvent updates the overlay even while isMelraRaActive() returns true.
     */
    var pendingRefresh: Boolean = false

    override fun onInitView() {
        // Uses the activity as the store owner, so every holder that asks the same activity gets
        // this one RoomTimerViewModel instance.
        superWinViewModel = ViewModelProvider(activity)[RoomTimerViewModel::class.java]
        ViewModelProvider(activity)[GameRankGuideViewModel::class.java]
    }

    override fun bindView(root: View) {
        progressBar = root.findViewById(R.id.hmk)
        timeText = root.findViewById(R.id.knr)
        statusText = root.findViewById(R.id.k8m)
        countdownText = root.findViewById(R.id.kdz)
        waitingText = root.findViewById(R.id.hm5)

        // The lookup also stores the clickable layout in rootLayout, which setOverlayVisible and
        // onRoomInfoUpdated later use.
        ClickUtils.setThrottledClickListener(root.findViewById<ConstraintLayout>(R.id.hyl).also { rootLayout = it }) { _ ->
            showEntrance(this)

            val eventName = StringDecoder.decode("ickcl")
            val roleLabel = SessionInfo.rotateString()
            val roomLabel = viewModel.getRoomLabel()
            // Falls back to the decoded default while no round has been received.
            val res = superWinViewModel.resultEvents.value?.statusLabel() ?: StringDecoder.decode("")
            val gameId = viewModel.roomInfo.value?.gameInfo?.gameId ?: ""
            // A blank id, such as "  ", is sent as an empty string, not as the raw whitespace.
            val name = if (StringUtils.isBlank(gameId)) "" else gameId

            val eventLogger = EventLogger(StringDecoder.decode("per_win_entrancesu"))
            eventLogger.putParam(StringDecoder.decode("ent_actionev"), eventName)
            eventLogger.putParam(StringDecoder.decode("lero"), roleLabel)
            eventLogger.putParam(StringDecoder.decode("om_rolero"), roomLabel)
            eventLogger.putParam(StringDecoder.decode("riodpe"), res)
            eventLogger.putParam(StringDecoder.decode("om_themero"), name)
            eventLogger.send()
        }
        // Auto-opening is only considered when roomParams exists and reports room type zero.
        val skipSuperWin = roomParams != null && roomParams!!.isRoomTypeZero()
        Logger.logDebug(StringDecoder.decode("omSuperWinControllerRo"), StringBuilder().append(StringDecoder.decode("owSuperWinDialogAtStart sh")).append(skipSuperWin).toString())
        if (skipSuperWin) {
            lifecycleOwner.lifecycleScope.launch {
                // first() suspends until the mapped config flow emits once, then stops collecting,
                // so this check runs once per bindView.
                val value = MappingFlow(viewModel.mediaSwitch.roomConfigFlow).first().isSuperWin()
                Logger.logDebug(StringDecoder.decode("omSuperWinControllerRo"), StringBuilder().append(StringDecoder.decode("ableSuperWin en")).append(value).toString())
                if (value) {
                    // The qualified receiver is needed because inside launch plain this is the
                    // CoroutineScope.
                    showEntrance(this@SuperWinPanel)
                }
            }
        }
    }

    override fun onRelease() {

        superWinViewModel.cancelCountDownJob()

    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {

        // A room change hides the panel and cancels a pending fetch, whose request was made for
        // the previous room's name.
        rootLayout.setGone()
        roundJob?.cancel(null as CancellationException?)

    }

    /**
     * Does nothing before bindView has set rootLayout.
     */
    fun setOverlayVisible(visible: Boolean) {
        val layout = rootLayout
        if (layout != null) {
            var show = false
            // All three must hold: visible requested, isPaused (copied from the server's
            // hasRound), and the media switch enabled; for example visible=true with
            // isPaused=false hides the layout.
            if (visible && superWinViewModel.isPaused && viewModel.mediaSwitch.enabledState.value) {
                show = true
            }
            KvViewUtils.setGoneIfHidden(layout, show)
        }
    }


    override fun observeRoomInfo() {
        super.observeRoomInfo()
        viewModel.gameDetail.observe(lifecycleOwner, CallbackObserverAdapter(SuperWinStateObserver(this)))
        // The round state decides which of the views are shown
        superWinViewModel.resultEvents.observeNonNull(lifecycleOwner) { round ->
            when (round.status) {
                // Status 1 shows the joined amount and the fill level.
                1 -> {
                    progressBar.setVisible()
                    timeText.setVisible()
                    statusText.setGone()
                    countdownText.setGone()
                    waitingText.setGone()
                    timeText?.setText(NumberFormatter.formatCount(round.coinsJoin))
                    // Integer percentage with a zero-target guard, e.g. coinsCost 37 and
                    // targetJoinNum 150 give 3700/150 = 24; values past the target go above 100
                    // and are limited by ProgressBar to its range.
                    val progress = if (round.targetJoinNum == 0L) 0L else round.coinsCost * 100 / round.targetJoinNum
                    progressBar?.progress = progress.toInt()
                    Logger.logDebug(StringDecoder.decode("omSuperWinControllerRo"), StringBuilder().append(StringDecoder.decode("undBegin progress=ro")).append(progress).append(StringDecoder.decode("oinsCost= c")).append(round.coinsCost).append(StringDecoder.decode("argetCoinsCost= t")).append(round.targetJoinNum).toString())
                }
                // Status 2 swaps to the status and countdown texts and asks the view model to
                // start counting down from cdDuration.
                2 -> {
                    progressBar.setGone()
                    timeText.setGone()
                    waitingText.setGone()
                    statusText.setVisible()
                    countdownText.setVisible()
                    superWinViewModel.startCountDown(round.cdDuration)
                }
                // Status 3 leaves only the waiting text; the same status makes showEntrance open
                // the claim dialog. Other statuses leave the views unchanged.
                3 -> {
                    waitingText.setVisible()
                    progressBar.setGone()
                    timeText.setGone()
                    statusText.setGone()
                    countdownText.setGone()
                }
                else -> {}
            }
        }
        // Each value from errorEvents is written as text into countdownText, the view that status
        // 2 makes visible.
        superWinViewModel.errorEvents.observeNonNull(lifecycleOwner) { i ->
            countdownText?.setText("" + i)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: ToggleState) {
        val expanded = event.expanded
        // isRunning is cleared before launching, so a later collapse event does not start a second
        // fetch.
        if (!expanded && superWinViewModel.isRunning) {
            superWinViewModel.isRunning = false
            val roomName = viewModel.getRoomName()
            roundJob?.cancel(null as CancellationException?)
            roundJob = lifecycleOwner.lifecycleScope.launch(block = SuperWinFetchCoroutine(this, roomName, this))
        }
        // Overlay visibility follows the inverse of expanded, unless isMelraRaActive() is true and
        // no refresh is pending.
        if (!viewModel.isMelraRaActive() || pendingRefresh) {
            setOverlayVisible(!expanded)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuperWinJoinedCmd(welraRenJoinedCmd: WelraRenJoinedCmd) {
        Logger.logDebug(StringDecoder.decode("omSuperWinControllerRo"), StringBuilder().append(StringDecoder.decode("welraRenJoinedCmd:Su")).append(welraRenJoinedCmd).toString())
        // Commands for any other room are ignored.
        if (welraRenJoinedCmd.liveId != viewModel.getRoomName()) {
            return
        }
        // The room name is captured now, so the request targets the room that was current when the
        // command arrived.
        val curLiveId = viewModel.getRoomName()
        roundJob?.cancel(null as CancellationException?)
        roundJob = lifecycleOwner.lifecycleScope.launch {
            // Suspends until enabledState emits a value accepted by the given predicate, delaying
            // the request until then.
            viewModel.mediaSwitch.enabledState.first(ToggleSuspendLambda())
            val result = UserServiceHolder.getService().sendRoomAction(LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_SUPER_WIN.value, curLiveId)
            if (result is Success<*>) {
                val superWin = (result.value as LiveSidebarUseRsp).superWin
                if (superWin != null) {
                    // isPaused later gates setOverlayVisible.
                    superWinViewModel.isPaused = superWin.hasRound
                    val round = superWin.round
                    if (round != null) {
                        Logger.logDebug(StringDecoder.decode("omSuperWinControllerRo"), StringDecoder.decode("tSuperWin ge") + round.winnerLogList.size + StringDecoder.decode("ound= r") + round)
                        // lifecycleScope runs on the main dispatcher, so setting value here is
                        // allowed and triggers the status observer in observeRoomInfo.
                        superWinViewModel.resultEvents.value = round
                    }
                }
            }
            // Only NetException failures are logged; on any failure resultEvents keeps its
            // previous round.
            if (result is Failure<*>) {
                val exception = result.error
                if (exception is NetException) {
                    Logger.logError(StringDecoder.decode("omSuperWinControllerRo"), StringDecoder.decode("tSuperWin code=ge") + exception.code + StringDecoder.decode("essage= m") + exception.message)
                }
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuperWinPoolSignal(superWinPoolSignal: WelraRenPoolSignal) {
        Logger.logDebug(StringDecoder.decode("omSuperWinControllerRo"), StringBuilder().append(StringDecoder.decode("SuperWinPoolSignal:on")).append(superWinPoolSignal).toString())
        // Applies only to the current room and only once a round exists to compare against.
        if (superWinPoolSignal.liveId == viewModel.getRoomName() && superWinViewModel.resultEvents.value != null) {
            val resultEventsVal = superWinViewModel.resultEvents.value
            // A pool below the joined amount is dropped, e.g. pool 800 against coinsJoin 1000 is
            // ignored while 1200 is applied.
            if (superWinPoolSignal.coinsPool < (resultEventsVal?.coinsJoin ?: 0L)) {
                Logger.logWarning(StringDecoder.decode("omSuperWinControllerRo"), StringBuilder().append(StringDecoder.decode("SuperWinPoolSignal is small on")).append(superWinPoolSignal.coinsPool).append(StringDecoder.decode("  <")).append(resultEventsVal?.coinsJoin).toString())
                return
            }
            superWinViewModel.updateSuperWinRound(superWinPoolSignal)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuperWinRoundSignal(liveStatusInfo: LiveStatusInfo) {
        Logger.logDebug(StringDecoder.decode("omSuperWinControllerRo"), StringBuilder().append(StringDecoder.decode("SuperWinRoundSignal:on")).append(liveStatusInfo).toString())
        // Same fetch as onSuperWinJoinedCmd, but it also requires an existing round and waits with
        // a different predicate.
        if (liveStatusInfo.getLiveId() == viewModel.getRoomName() && superWinViewModel.resultEvents.value != null) {
            val curLiveId = viewModel.getRoomName()
            roundJob?.cancel(null as CancellationException?)
            roundJob = lifecycleOwner.lifecycleScope.launch {
                viewModel.mediaSwitch.enabledState.first(GateSuspendLambda())
                val result = UserServiceHolder.getService().sendRoomAction(LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_SUPER_WIN.value, curLiveId)
                if (result is Success<*>) {
                    val superWin = (result.value as LiveSidebarUseRsp).superWin
                    if (superWin != null) {
                        superWinViewModel.isPaused = superWin.hasRound
                        val round = superWin.round
                        if (round != null) {
                            Logger.logDebug(StringDecoder.decode("omSuperWinControllerRo"), StringDecoder.decode("tSuperWin ge") + round.winnerLogList.size + StringDecoder.decode("ound= r") + round)
                            superWinViewModel.resultEvents.value = round
                        }
                    }
                }
                if (result is Failure<*>) {
                    val exception = result.error
                    if (exception is NetException) {
                        Logger.logError(StringDecoder.decode("omSuperWinControllerRo"), StringDecoder.decode("tSuperWin code=ge") + exception.code + StringDecoder.decode("essage= m") + exception.message)
                    }
                }
            }


        }
    }

    companion object {
        /**
         * Takes the panel explicitly because companion members have no instance receiver.
         */
        fun showEntrance(superWinPanel: SuperWinPanel) {
            val round = superWinPanel.superWinViewModel.resultEvents.value
            // A round in status 3 opens the claim dialog instead and returns before the main
            // dialog.
            if (round != null && round.status == 3) {
                ClaimRewardsDialog.ClaimRewardsLauncher.show(superWinPanel.activity, superWinPanel.viewModel.getRoomLabel(), false)
                return
            }
            // Room type -1 is passed when the room type is still unknown.
            SuperWinDialogFragment.Launcher.show(
                superWinPanel.activity,
                superWinPanel.viewModel.getRoomName(),
                superWinPanel.viewModel.getRoomLabel(),
                superWinPanel.viewModel.isAdminOrOwner(),
                "per_win_entrance",
                superWinPanel.viewModel.roomType.value ?: -1
            )
        }
    }
}
