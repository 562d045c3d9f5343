package app.live.partygame

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import liveroom.controller.BaseRoomController
import app.filter.AppLog
import app.config11.GameType
import app.dialog2.PopupDialogs
import app.draw.AppUtils
import app.bus.AutoRegister
import app.event4.AppMainEvent
import app.event4.BlueDiamondGuideState
import app.kv.FragmentUtils
import app.kv.KvStore
import org.greenrobot.eventbus.Subscribe
import live.party.ParamTag as LiveEvent
import lat.GameRankGuideViewModel
import app.live.ui2.DialogManager
import app.liveroom.ui.GameRoomFragment
import app.logtext.PartLog
import app.net.RequestRunner
import app.strings.StringDecoder
import app.user3.UserManager
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class LiveGameDialogPresenter(
    view: View, owner: LifecycleOwner
) : BaseRoomController(view, owner, false) {

    lateinit var gameViewModel: GameRankGuideViewModel

    var firstEntry = true

    // time until which the rank guide may still be offered
    val rankGuideTimeLazy = lazy(LazyThreadSafetyMode.NONE, RankGuideDeadline)

    override fun bindView(
        view: View
    ) {
        // The container lookup only checks the layout; the fragment is placed by its id into the
        // owner's child fragment manager, so the owner must be a Fragment.
        val container = view.findViewById<FrameLayout>(R.id.i0f)
        gameViewModel = ViewModelProvider(activity)[GameRankGuideViewModel::class.java]
        gameContentView = GameRoomFragment.newInstance(roomParams)
        FragmentUtils.replace((owner as Fragment).childFragmentManager, R.id.i0f, gameContentView)
    }

    override fun onRelease() {}

    override fun onRoomInfoUpdated(
        info: LiveRoomInfo
    ) {
        if (info.isGameRoom) {
            AppLog.log(StringDecoder.decode("m-logms"), StringDecoder.decode("RoomInfoChanged: isGameRoomon"))
            val gameType = viewModel.roomInfo.current()?.gameInfo?.gameType ?: GameType.NONE
            // BaiShun games need a config fetched first; loadGame runs only when that config comes
            // back non-null, so a failed fetch leaves the game unloaded. An absent game id is sent
            // as the decoded empty string.
            if (gameType == GameType.BaiShun) {
                val gameId = viewModel.roomInfo.current()?.gameInfo?.gameId
                gameViewModel.loadGameConfig(
                    gameId ?: StringDecoder.decode(""),
                    viewModel.currentRoomId()
                ).also { request ->
                    request.result.observe(owner) { config ->
                        if (config != null) {
                            gameContentView.loadGame(info.gameInfo, config)
                        }
                    }
                    RequestRunner.start(request)
                }
            } else {
                gameContentView.loadGame(info.gameInfo)
            }
            // The rank guide is offered only until the deadline, only if it was never shown, and
            // only if either guide check allows it; failing both returns before the request.
            if (System.currentTimeMillis() <= rankGuideTimeLazy.value) {
                if (!KvStore.getBoolean("sh" + "owed_game_rank_guide", false)) {
                    if (!AppUtils.isGuideAllowed()) {
                        if (!UserManager.canShowGuide()) {
                            return
                        }
                    }
                    gameViewModel.rankGuideRequest().observe(owner, RankGuideShowAction(this))
                }
            }
            // Game rooms return here so the reset below runs only for non-game rooms.
            return
        }
        PartLog.print(
            "RoomInfoChanged: isLiveRoomon", 27, 29,
            "RoomInfoChanged: isLiveRoomon".substring(0, 27),
            "m-logms".substring(5, 7) + "m-logms".substring(0, 5)
        )
        gameContentView.reset()
    }

    override fun onResumed() {
        super.onResumed()
        // Each resume starts a new collector, dismissing any earlier popup before showing the next
        // value and clearing the pending state once shown.
        owner.lifecycleScope.launch {
            BlueDiamondGuideState.flow.collect { value ->
                dialog?.dismiss()
                dialog = PopupDialogs.show(activity, value, null)
                DialogManager.showSafely(dialog, null)
                BlueDiamondGuideState.pending = null
            }
        }
    }

    lateinit var gameContentView: GameRoomFragment

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(
        event: LiveEvent
    ) {
        when (event.position) {
            4109 -> {
                gameContentView.reset()
            }
            4121 -> {
                PartLog.print(
                    "LiveRoomEvent: EVENT_ROOM_INFO_CHANGEon", 37, 39,
                    "LiveRoomEvent: EVENT_ROOM_INFO_CHANGEon".substring(0, 37),
                    "m-logms".substring(5, 7) + "m-logms".substring(0, 5)
                )
                gameContentView.refreshState(true)
            }
            // Entering picture-in-picture refreshes with false, while a room info change refreshes
            // with true.
            4158 -> {
                PartLog.print(
                    "LiveRoomEvent: EVENT_ENTER_PIP_SUCCESSon", 38, 40,
                    "LiveRoomEvent: EVENT_ENTER_PIP_SUCCESSon".substring(0, 38),
                    "m-logms".substring(5, 7) + "m-logms".substring(0, 5)
                )
                gameContentView.refreshState(false)
            }
        }
    }

    var dialog: Dialog? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: AppMainEvent) {
        // The game is reloaded only when guided follows an earlier unguided state; the first event
        // after creation never reloads, since firstEntry starts true.
        if (event.type == 16385) {
            val guided = event.data as Boolean
            if (guided && !firstEntry) {
                gameContentView.reload()
            }
            firstEntry = guided
        }
    }
}
