/*
 * Hosts the live room's game panel. bindView finds the game view and attaches a TelneRixFragment
 * presenter. Bus events with ParamTag codes 4193 and 4160 route into openGame, which logs the
 * click. openGame then either re-shows the running game, fetches a config first, or goes straight
 * to showGame. showGame stops the current game, loads the new one and applies its aspect ratio.
 * Every handler dereferences gamePresenter with !!, so bindView must run before any event, room
 * update or network change reaches this controller.
 */
package app.live.partygame

import app.analytics4.EventLogger
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.event4.AppMainEvent
import app.bus.AutoRegister
import app.bus.EventBus as EventHub
import liveroom.controller.BaseRoomController
import crypt.StringDecoder
import app.config11.GameType
import app.model.GameLaunchParams
import app.model.NoOpMarker
import app.model.ToggleState
import app.liveroom.ui.TelneRixFragment
import app.layout.ViewGroupUtils
import lat.LiveRoomViewModel
import app.config13.Logger2
import org.greenrobot.eventbus.Subscribe
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import live.party.ParamTag
import com.jalsazo.lib.ralratia.ServiceLocator
import app.flags.StringAppender
import app.params.ParamHelper
import app.kv.FragmentUtils
import app.kv.ViewUtils
import lat.GameRankGuideViewModel
import app.lifecycle2.ResourceHolder
import app.liveroom.audit.WebDialogHandler
import app.ui4.LoadingDialogHelper
import app.ui4.ViewUtils as VisibilityUtils

@AutoRegister
class GameCenterView(view: View, host: LifecycleOwner) :
    BaseRoomController(view, host) {
    /**
     * Stays null until bindView runs. While it is null, openGame skips the guide request and does
     * nothing at all for BaiShun games.
     */
    @JvmField
    var roomGameViewModel: GameRankGuideViewModel? = null
    @JvmField
    var gameView: View? = null
    @JvmField
    var gamePresenter: TelneRixFragment? = null
    /**
     * Holds the last network state reported by event 16385. It starts false, so the first
     * "available" report counts as a reconnect.
     */
    @JvmField
    var wasNetworkConnected = false
    /**
     * Both openGame and GameLaunchParams events end here, with config passed only when a fetched
     * or supplied one exists.
     */
    fun showGame(
        gameInfo: GameInfo,
        config: LiveGameConfig? = null,
        channel: String = "me_clickga".substring(8, 10) + "me_clickga".substring(0, 8)
    ) {
        // Only displayMode 1 keeps a custom ratio; any other value is treated as full size.
        val displayRatio: DisplayRatio = if (gameInfo.displayMode == 1) {
            DisplayRatio.SafeRatio(gameInfo.getSafeRatio())
        } else {
            DisplayRatio.FullRatio
        }
        gameView?.let { gv ->
            ViewUtils.setGoneIfHidden(
                gv,
                true
            )
        }
        // The old game is stopped before the new one loads, so two games never run in the same
        // presenter at once.
        gamePresenter!!.stopGame(true)
        gamePresenter!!.loadGame(gameInfo, config, channel)
        val ratio = when (displayRatio) {
            is DisplayRatio.SafeRatio -> displayRatio.ratio
            else -> null
        }
        // For FullRatio or an empty ratio, the view keeps whatever dimension ratio an earlier call
        // set; the ratio is not reset.
        if (ratio.isNullOrEmpty()) return
        gameView?.let { gv ->
            val params = gv.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = ratio
            gv.layoutParams = params
        }
    }


    fun openGame(gameInfo: GameInfo) {
        // The requested id is cached before branching, so it is recorded even when the game is
        // only re-shown.
        viewModel.cachedGameId.value = gameInfo.gameId
        EventHub.dispatch(ParamTag(4143, null))

        val logger = EventLogger(StringDecoder.decode("l_game_actional"))
        logger.putParam(
            ParamHelper.chainParam("ickcl", logger, StringDecoder.decode("ent_actionev"), "me_idga"),
            gameInfo.gameId
        )
        val roomKey = ParamHelper.chainParam("ve_roomli", logger, StringDecoder.decode("omfr"), "b_fromsu")
        logger.putParam(roomKey, viewModel.roomType.value.toString())
        logger.send()
        roomGameViewModel?.requestGuide(gameInfo.gameId ?: StringDecoder.decode(""))
        // If the requested game is already loaded, it is not reloaded. The ToggleState(true, true,
        // 4) post makes onGameStatusEvent show the view and refresh its bridge and controller.
        if (viewModel.gameId.value == gameInfo.gameId) {
            EventHub.post(ToggleState(true, true, 4))
        } else if (gameInfo.getGameType() == GameType.BaiShun) {
            roomGameViewModel?.let {
                val id = gameInfo.gameId ?: StringDecoder.decode("")
                // The config request is already running when it is handed back.
                val resource = GameRankGuideViewModel.fetchRankPage(it, id, viewModel.getLiveId(), "", 4) as ResourceHolder<LiveGameConfig>
                resource.observeData(owner) { resultData: LiveGameConfig? ->
                    showGame(gameInfo, resultData)
                }
                LoadingDialogHelper.showLoadingAndReset(resource, activity)
            }
        } else {
            showGame(gameInfo)
        }
    }

    /**
     * The steps run in order: view models, then the game view, then the presenter. The presenter
     * must exist before any subscriber or room update uses it.
     */
    override fun bindView(view: View) {
        roomGameViewModel = ViewModelProvider(activity).get(
            GameRankGuideViewModel::class.java
        )
        ViewModelProvider(activity).get(
            LiveRoomViewModel::class.java
        )
        activity.findViewById<ViewGroup>(R.id.k6y)?.let { ViewGroupUtils.resetContent(it) }
        gameView = activity.findViewById(R.id.knh)
        gameView?.let { gv ->
            ViewUtils.setGoneIfHidden(
                gv,
                false
            )
        }
        gamePresenter = TelneRixFragment.newInstance(roomParams)
        activity.supportFragmentManager.let {
            FragmentUtils.addFragment(
                it,
                R.id.kne,
                gamePresenter!!
            )
        }
    }

    override fun onRelease() {
    }

    override fun observeRoomInfo() {
    }

    /**
     * A room change tears the game down the same way event 4109 does, clearing state, hiding the
     * view and dismissing the web dialog.
     */
    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        gamePresenter!!.clearGameState()
        VisibilityUtils.setGone(gameView)
        ServiceLocator.get<WebDialogHandler>(WebDialogHandler::class.java).dismissDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: ToggleState) {
        // Events with animated false are ignored. When animated is set, expanded chooses between
        // showing and refreshing the game or hiding it.
        if (event.animated) {
            if (event.expanded) {
                VisibilityUtils.setVisible(gameView)
                val bridge = gamePresenter!!.gameBridge
                bridge?.refresh()
                val gameController = gamePresenter!!.gameController
                gameController?.refresh()
            } else {
                VisibilityUtils.setGone(gameView)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveCloseGameEvent(event: NoOpMarker?) {
        gamePresenter!!.clearGameState()
        VisibilityUtils.setGone(gameView)
    }

    // 4193 and 4160 open the game carried in the event, 4109 closes the running one
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(tag: ParamTag) {
        when (tag.code) {
            4193 -> {
                val gameInfo = tag.value as? GameInfo
                gameInfo?.let {
                    val builder = StringBuilder()
                    StringAppender.appendRotated(
                        "ow room game center open game with game_id = sh",
                        45,
                        47,
                        "ow room game center open game with game_id = sh".substring(0, 45),
                        builder
                    )
                    Logger2.logDebug(
                        "cn",
                        builder.append(it.gameId).toString()
                    )
                    openGame(gameInfo)
                }
            }

            4109 -> {
                gamePresenter!!.clearGameState()
                VisibilityUtils.setGone(gameView)
                ServiceLocator.get<WebDialogHandler>(WebDialogHandler::class.java).dismissDialog()
            }

            4160 -> {
                val gameInfo = tag.value as? GameInfo
                gameInfo?.let {
                    openGame(gameInfo)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveStartGameEvent(event: GameLaunchParams) {
        showGame(event.gameInfo, event.liveGameConfig, event.channel)
    }

    // 16385 reports whether the network is available
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkEvent(event: AppMainEvent) {
        if (event.code == 16385) {
            val isNetworkOk = (event.value as Boolean)
            // The game reloads only on a change from disconnected to connected while a game is
            // loaded. For example, false then true reloads, while true then true does nothing.
            if (isNetworkOk && !wasNetworkConnected) {
                if (gamePresenter!!.gameInfo != null) {
                    EventHub.post(ToggleState(true, true, 4))
                    gamePresenter!!.reloadGameUrl()
                }
            }
            // The flag is updated on every 16385 event, including losses, so the next recovery is
            // detected.
            wasNetworkConnected = isNetworkOk
        }
    }

    companion object {
        const val UNSET_STATE = 0
    }
}
