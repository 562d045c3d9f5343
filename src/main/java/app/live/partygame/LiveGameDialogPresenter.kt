/*
 * Hosts the room's game page and its popups. bindView places a TelneRixFragment in the container
 * and takes an activity-scoped GameRankGuideViewModel, and the callbacks that use these lateinit
 * fields assume bindView ran first. Room info updates either load the game or clear it for other
 * room types; BaiShun games fetch a config before loading. The same updates may request the rank
 * guide until it has been shown. Bus events stop, clear or reload the game page, and each resume
 * restarts a collector that turns guide states into popups.
 */
package app.live.partygame

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import liveroom.controller.BaseRoomController
import app.filter.AppLog
import app.config11.GameType
import app.dialog2.PopupDialogs
import app.draw.AppUtils
import app.bus.AutoRegister
import app.event4.AppMainEvent
import app.event4.BlueDiamondGuideState
import app.game.entrance.RankGuideConfigBuilder
import app.kv.KvStore
import app.lifecycle2.ResourceHolder
import org.greenrobot.eventbus.Subscribe
import live.party.ParamTag as LiveEvent
import lat.GameRankGuideViewModel
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig
import app.live.ui2.DialogManager
import app.liveroom.ui.TelneRixFragment
import app.logtext.PartLog
import app.strings.StringDecoder
import app.user3.UserManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class LiveGameDialogPresenter(
    view: View, owner: LifecycleOwner
) : BaseRoomController(view, owner, false) {

    lateinit var gameViewModel: GameRankGuideViewModel

    /**
     * Remembers the last Boolean carried by event 16385; starting at true means the first true
     * value after binding does not reload the game.
     */
    var firstEntry = true

    // time until which the rank guide may still be offered
    val rankGuideTimeLazy = lazy(LazyThreadSafetyMode.NONE, RankGuideConfigBuilder)

    override fun bindView(
        view: View
    ) {
        val container = view.findViewById<FrameLayout>(R.id.i0f)
        gameViewModel = ViewModelProvider(activity)[GameRankGuideViewModel::class.java]
        // Replaces the contents of R.id.i0f through the owner's child fragment manager, so owner
        // must be a Fragment; commitAllowingStateLoss still commits after state is saved, but the
        // change can be lost on restore.
        gameContentView = TelneRixFragment.newInstance(roomParams)
        (owner as Fragment).childFragmentManager.beginTransaction()
            .replace(R.id.i0f, gameContentView)
            .commitAllowingStateLoss()
    }

    override fun onRelease() {}

    override fun onRoomInfoUpdated(
        info: LiveRoomInfo
    ) {
        // Room type 2 is the game room, as LiveRoomViewModel.isGameRoom reads it.
        if (info.roomType == 2) {
            AppLog.log(StringDecoder.decode("m-logms"), StringDecoder.decode("RoomInfoChanged: isGameRoomon"))
            // Type and id come from the view model's current room info, not from info; missing
            // game info counts as NONE and takes the plain load.
            val gameType = viewModel.roomInfo.value?.gameInfo?.getGameType() ?: GameType.NONE
            if (gameType == GameType.BaiShun) {
                val gameId = viewModel.roomInfo.value?.gameInfo?.gameId
                // The config request is already running when it is handed back.
                val request = GameRankGuideViewModel.fetchRankPage(
                    gameViewModel,
                    gameId ?: StringDecoder.decode(""),
                    viewModel.getLiveId(),
                    "",
                    4
                ) as ResourceHolder<LiveGameConfig>
                // The game loads only once a non-null config arrives; each BaiShun update sends a
                // new request with its own observer.
                request.observeData(owner) { config: LiveGameConfig? ->
                    if (config != null) {
                        gameContentView.loadGame(info.gameInfo, config)
                    }
                }
            } else {
                gameContentView.loadGame(info.gameInfo)
            }
            // The guide is requested only before the deadline, while the shown flag that
            // RankGuideShowAction sets is still false, and when either isAllowedInterviewee or
            // isFlagSet holds; the early return skips only this request, since loading was already
            // issued.
            if (System.currentTimeMillis() <= rankGuideTimeLazy.value) {
                if (!KvStore.getBoolean("sh" + "owed_game_rank_guide", false)) {
                    if (!AppUtils.isAllowedInterviewee()) {
                        if (!UserManager.isFlagSet()) {
                            return
                        }
                    }
                    gameViewModel.loadGameRankGuide().observeData(owner, RankGuideShowAction(this))
                }
            }
            return
        }
        // Any other room type clears the game state; the tag is "m-logms" with its last two
        // characters moved to the front, giving "msm-log".
        PartLog.print(
            "RoomInfoChanged: isLiveRoomon", 27, 29,
            "RoomInfoChanged: isLiveRoomon".substring(0, 27),
            "m-logms".substring(5, 7) + "m-logms".substring(0, 5)
        )
        gameContentView.clearGameState()
    }

    private var guideJob: Job? = null

    override fun onResumed() {
        super.onResumed()
        // Each resume replaces the earlier collector, which collects only while resumed, dismissing
        // any earlier popup before showing the next value and clearing the pending state once shown.
        guideJob?.cancel()
        guideJob = owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                BlueDiamondGuideState.eventFlow.collect { value ->
                    dialog?.dismiss()
                    dialog = PopupDialogs.createDialog(activity, value, null)
                    DialogManager.showDialog(dialog, null)
                    BlueDiamondGuideState.latestEvent = null
                }
            }
        }
    }

    lateinit var gameContentView: TelneRixFragment

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(
        event: LiveEvent
    ) {
        // Other positions are ignored; 4109 clears the game state just as a non-game room update
        // does.
        when (event.position) {
            4109 -> {
                gameContentView.clearGameState()
            }
            4121 -> {
                PartLog.print(
                    "LiveRoomEvent: EVENT_ROOM_INFO_CHANGEon", 37, 39,
                    "LiveRoomEvent: EVENT_ROOM_INFO_CHANGEon".substring(0, 37),
                    "m-logms".substring(5, 7) + "m-logms".substring(0, 5)
                )
                gameContentView.stopGame(true)
            }
            // Entering picture-in-picture only pauses the game page, while a room info change also
            // clears its url.
            4158 -> {
                PartLog.print(
                    "LiveRoomEvent: EVENT_ENTER_PIP_SUCCESSon", 38, 40,
                    "LiveRoomEvent: EVENT_ENTER_PIP_SUCCESSon".substring(0, 38),
                    "m-logms".substring(5, 7) + "m-logms".substring(0, 5)
                )
                gameContentView.stopGame(false)
            }
        }
    }

    /**
     * Holds the latest guide popup so the next emitted value can dismiss it first.
     */
    var dialog: Dialog? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: AppMainEvent) {
        // Data must be a Boolean for this type. The URL reloads only on a true that follows a
        // false: for true, false, true, only the third reloads.
        if (event.type == 16385) {
            val guided = event.data as Boolean
            if (guided && !firstEntry) {
                gameContentView.reloadGameUrl()
            }
            firstEntry = guided
        }
    }
}
