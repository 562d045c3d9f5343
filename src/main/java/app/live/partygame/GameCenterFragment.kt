/*
 * Hosts a live-room game in one of two game fragments: a cover fragment in an activity-level
 * container for safe-ratio display, and an embed fragment inside this controller's view for full
 * display. Room info updates, event-bus events and a guide flow decide when a game opens, returns,
 * stops or resumes. Opening goes through setGameState, which writes the shared view model's isGame
 * and gameId, switches container visibility and records displayMode; dispatchToController then
 * loads the game into the matching fragment. activeController reads displayMode, so later stop,
 * clear and resume calls reach the fragment last shown. bindView must run first, because the
 * containers are lateinit.
 */
package app.live.partygame

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.event4.AppMainEvent
import app.event4.BlueDiamondGuideState as GameInfoState
import codec.StringCodec
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import app.config13.Logger2 as LogUtil
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.live.ui2.DialogManager
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBus as EventBusUtil
import app.kv.DeviceUtils as ActivityUtils
import app.kv.FragmentUtils
import lat.GameRankGuideViewModel as GameViewModel
import app.lifecycle2.ResourceHolder
import app.model.GameLaunchParams
import app.model.ToggleState
import app.liveroom.ui.TelneRixFragment
import app.config11.GameType
import app.dialog2.PopupDialogs
import lat.LiveRoomViewModel
import live.party.ParamTag
import app.ui4.LoadingDialogHelper
import logging.LogPrinter
import logging.LogWriter
import logtext.LogText
import live.room.model.IntObjectHolderA
import app.analytics4.EventLogger as ReportEvent
import eventint.IntParam as ReportParams
import liveroom.controller.BaseRoomController
import org.greenrobot.eventbus.Subscribe as Subscriber
import unnamed.ConfigHelper
import app.layout.ViewGroupUtils

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * 游戏中心
 */
@BindEventBus
class GameCenterFragment(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    /**
     * Activity-scoped, so it is shared with any other screen of the same activity that asks for
     * this view model type.
     */
    lateinit var gameViewModel: GameViewModel
    private lateinit var gameRootLayout: ConstraintLayout // 显示游戏的根view
    private lateinit var coverContainer: FrameLayout //  游戏cover
    /**
     * Stays null when bindView finds the owner fragment unusable, so every call through it becomes
     * a no-op.
     */
    private var coverController: TelneRixFragment? = null // 显示游戏（封面模式）
    private lateinit var embedContainer: FrameLayout // 嵌入游戏容器

    /**
     * Created only if the owner fragment is usable and embedContainer is attached to the window;
     * otherwise it stays null.
     */
    private var embedController: TelneRixFragment? = null// 显示游戏（嵌入模式）
    /**
     * Despite the name, this holds the guide dialog built in observeRoomInfo, so that a newer
     * guide can dismiss the older one.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Starts true, so the first foreground event does not count as a return from the background.
     */
    private var isRoomActive = true // 房间是否在前台

    /**
     * One-shot permission: requestOpenGame spends it, and only onRoomInfoUpdated sets it again.
     */
    private var canOpenGame = true // 允许打开游戏

    /**
     * Written only at the end of setGameState and read by activeController to pick cover
     * (SafeRatio) or embed (FullRatio).
     */
    private var displayMode: DisplayRatio = DisplayRatio.FullRatio // 默认全屏显示

    /**
     * Computed on first read and cached; LazyThreadSafetyMode.NONE does no locking, so it should
     * be read from one thread. The long argument is the default returned when the config has no
     * value for the key.
     */
    val gameConfig by lazy(LazyThreadSafetyMode.NONE) {
        val group = StringCodec.decode("seba")
        val name = StringCodec.decode("nction_configfu")
        ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo, group, name)
            .getLong(StringCodec.decode("me_rank_guide_not_show_timega"), 1759248000000L)
    }

    /**
     * Resolves the views and adds the game fragments; the other methods assume this has already
     * run.
     */
    override fun bindView(view: View) {
        gameViewModel = ViewModelProvider(activity)[GameViewModel::class.java]
        //通过Activity管理ViewModel，使ViewModel生命周期等于Activity（与窗口fragment相对独立）
        ViewModelProvider(activity)[LiveRoomViewModel::class.java]
        // The root layout and the cover container come from the activity, while embedContainer
        // below comes from this controller's own view.
        gameRootLayout = activity.findViewById(R.id.knh)
        coverContainer = activity.findViewById(R.id.kne)
        embedContainer = view.findViewById(R.id.i0f)
        activity.findViewById<ViewGroup>(R.id.k6y)?.let { ViewGroupUtils.resetContent(it) }

        // A null here (owner is not a Fragment) makes isFragmentInvalid return true, so neither
        // game fragment is created.
        val viewLifeOwner = (owner as? Fragment)

        // 若fragment可用，则新建固定fragment，进行初始化
        if (!isFragmentInvalid(viewLifeOwner)) {
            LogPrinter.print("mmonGameFragment COVER_TAG initCo", 31, 33,
                "mmonGameFragment COVER_TAG initCo".substring(0, 31), "eA")
            coverController = TelneRixFragment.newInstance(roomParams)
            // The cover fragment goes into the activity's fragment manager, in the same container
            // id as coverContainer. Its tag is built by moving the last two characters of the
            // literal to the front.
            FragmentUtils.addFragmentWithTag(activity.supportFragmentManager, R.id.kne, coverController!!,
                "mmonGameFragment_cover_tagCo".substring(26, 28) + "mmonGameFragment_cover_tagCo".substring(0, 26))
        }

        // The embed fragment is added to the owner's child fragment manager, and only while its
        // container is attached; otherwise the branch is skipped and the message below is logged.
        if (!isFragmentInvalid(viewLifeOwner) && embedContainer.isAttachedToWindow) {
            LogPrinter.print("mmonGameFragment EMBED_TAG initCo", 31, 33,
                "mmonGameFragment EMBED_TAG initCo".substring(0, 31), "eA")
            embedController = TelneRixFragment.newInstance(roomParams)
            FragmentUtils.addFragmentWithTag((owner as Fragment).childFragmentManager, R.id.i0f, embedController!!,
                "mmonGameFragment_embed_tagCo".substring(26, 28) + "mmonGameFragment_embed_tagCo".substring(0, 26))
            // Returning here keeps the "not found" log for the case where the embed fragment was
            // not added.
            return
        }
        LogWriter.write("bGameContainer not found, skip adding fragmentwe", 46, 48,
            "bGameContainer not found, skip adding fragmentwe".substring(0, 46), "eA")
    }

    override fun onRelease() {

    }

    /**
     * Called with fresh room info; the reset and open are posted to the handler so they run after
     * this call returns.
     */
    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        val builder = StringBuilder()
        LogText.append("RoomInfoChanged roomInfo=on", 25, 27, "RoomInfoChanged roomInfo=on".substring(0, 25), builder)
        LogUtil.log("eA", builder.append(info).toString())
        // Re-arming canOpenGame before requestOpenGame lets each room info update make exactly one
        // open-or-reset decision.
        handler.post {
            // 重置状态
            canOpenGame = true
            requestOpenGame(info.gameInfo)
        }
    }

    /**
     * 重置游戏相关
     */
    fun resetGame() {
        // Keeps the current displayMode so that activeController below still reaches the fragment
        // that showed the game.
        setGameState(false, "", displayMode) // 重置显示状态
        EventBusUtil.post(ToggleState(false, false, false))
        activeController()?.clearGameState()
    }

    /**
     * Collection runs in the owner's lifecycleScope, so it ends when that owner is destroyed.
     */
    override fun observeRoomInfo() {
        super.observeRoomInfo()
        // 监听新的引导
        owner.lifecycleScope.launch {
            // Each guide replaces the one showing; clearing latestEvent afterwards marks the guide
            // as consumed.
            GameInfoState.eventFlow.collect { guide ->
                loadingDialog?.dismiss()
                val dialog = PopupDialogs.createDialog(activity, guide, GameInfoLambda(guide, this@GameCenterFragment))
                loadingDialog = dialog
                DialogManager.showDialog(dialog, null)
                GameInfoState.latestEvent = null
            }
        }
    }

    /**
     * 游戏状态事件
     */
    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: ToggleState) {
        // A collapsed state hides every container and clears gameId. An expanded state re-shows
        // only when its animated flag is set, using the active fragment's game id; otherwise
        // nothing changes here.
        if (!event.expanded) {
            setGameState(false, "", displayMode)
        } else if (event.animated) {
            setGameState(true, activeController()?.gameInfo?.gameId ?: "", displayMode)
        }
    }

    /**
     * 游戏相关事件
     */
    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        // 4121 stops the active game. 4160 and 4193 both enter the game center with preloading,
        // and 4193 also logs the game id. A payload that is not GameInfo is ignored.
        when (event.code) {
            4121 -> {
                activeController()?.stopGame(true)
            }
            4160 -> {
                val info = event.data as? GameInfo ?: return
                enterGameCenterFromRoom(info)
            }
            4193 -> {
                (event.data as? GameInfo)?.let {
                    val builder = StringBuilder()
                    LogText.append("rty room game center open game with game_id = pa", 46, 48,
                        "rty room game center open game with game_id = pa".substring(0, 46), builder)
                    LogUtil.log("eA", builder.append(it.gameId).toString())
                    enterGameCenterFromRoom(it)
                }
            }
            else -> {}
        }
    }

    /**
     * 开始游戏事件
     */
    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onLiveStartGameEvent(params: GameLaunchParams) {
        // Compared with the view model's gameId that setGameState wrote last, so a launch of the
        // game already shown only brings it back.
        if (viewModel.gameId.value == params.gameInfo.gameId) {
            // 与当前游戏相同，返回游戏
            EventBusUtil.post(ToggleState(true, true, params.autoStart))
            return
        }
        val displayMode = params.gameInfo.displayMode
        val safeRatio = params.gameInfo.getSafeRatio()
        // A displayMode of 1 chooses SafeRatio with the game's ratio string, shown in the cover
        // fragment; any other value, for example 0, chooses FullRatio and the embed fragment.
        val displayRatio = if (displayMode == 1) {
            DisplayRatio.SafeRatio(safeRatio)
        } else {
            DisplayRatio.FullRatio
        }
        // 设置游戏状态
        setGameState(true, params.gameInfo.gameId ?: "", displayRatio)
        EventBusUtil.post(ToggleState(true, false, false))

        // The channel from the launch params is passed on as the link, unlike openGame, which uses
        // the default link.
        dispatchToController(displayRatio, params.gameInfo, params.liveGameConfig, params.channel)
    }

    // 处理派对房游戏事件
    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: IntObjectHolderA) {
        val data = event.data
        when (event.code) {
            77841 -> {
                // 派对房请求openGame
                val gameInfo = data as GameInfo? ?: return
                val gameId = gameInfo.gameId
                // If the requested game is already in the active fragment, only a 4143 event is
                // posted.
                if (gameId == activeController()?.gameInfo?.gameId) {
                    // 游戏和当前显示相同
                    EventBusUtil.post(ParamTag(4143, null))
                } else {
                    // The "chat" id opens no game. In a push room it collapses the game area and
                    // posts 4143 as a sticky event, so subscribers that register later still
                    // receive it.
                    if (gameInfo.gameId == "chat") {
                        if (roomParams?.isPushRoom() == true) {
                            // chat game处理
                            EventBusUtil.post(ToggleState(false, false, false))
                            EventBusUtil.postSticky(ParamTag(4143, null))
                        }
                    } else {
                        // push room才支持
                        if (roomParams?.isPushRoom() == true) {
                            enterGameCenterFromRoom(gameInfo, false)
                        }
                    }
                }
            }
            77842 -> {
                // 77842 is what requestOpenGame posts. It opens any game other than "chat" without
                // preloading, and answers "chat" with a toast.
                val gameInfo = data as GameInfo? ?: return
                if (gameInfo.gameId != "chat") {
                    enterGameCenterFromRoom(gameInfo, false)
                } else {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.sf1))
                }
            }
        }
    }

    /**
     * Returns false only when the fragment exists, is added, is neither detached nor being
     * removed, and the activity is still valid; every other case counts as invalid.
     */
    fun isFragmentInvalid(fragment: Fragment?): Boolean {
        if (fragment != null && fragment.isAdded && !fragment.isDetached && !fragment.isRemoving) {
            if (!ActivityUtils.isActivityInvalid(activity)) {
                return false
            }
        }
        return true
    }

    /**
     * 打开游戏
     */
    fun openGame(info: GameInfo, showLoading: Boolean) {
        val displayMode = info.displayMode
        val safeRatio = info.getSafeRatio()
        val displayRatio = if (displayMode == 1) {
            DisplayRatio.SafeRatio(safeRatio)
        } else {
            DisplayRatio.FullRatio
        }

        // 设置游戏状态
        setGameState(true, info.gameId ?: "", displayRatio)
        // BaiShun games wait for a fetched LiveGameConfig before loading. Every other type loads
        // at once with a null config and the default link.
        when (info.getGameType()) {
            GameType.BaiShun -> {
                val result = GameViewModel.fetchRankPage(gameViewModel, info.gameId ?: "", viewModel.getRoomName(), "", 4) as ResourceHolder<LiveGameConfig?>
                // A result arriving after the user switched games is dropped, because gameId no
                // longer matches the id set by setGameState above.
                result.source.observe(owner) { config: LiveGameConfig? ->
                    if (config != null && viewModel.gameId.value == (info.gameId ?: "")) {
                        showGameWithConfig(displayRatio, info, config)
                    }
                }
                // The loading dialog is tied to the fetch result, so only the BaiShun path can
                // show it.
                if (showLoading) {
                    LoadingDialogHelper.showLoadingIfNeeded(result, activity)
                }
            }
            else -> {
                showGameWithConfig(displayRatio, info)
            }
        }

        // Posted on both paths, even while a BaiShun config is still being fetched.
        EventBusUtil.post(ToggleState(true, false, false))
    }

    // cover和embed任务分发
    fun dispatchToController(ratio: DisplayRatio, info: GameInfo, config: LiveGameConfig?,
                             link: String) {
        // Clears the fragment that is not used and stops any running game in the target fragment
        // before loading, so only one fragment holds a game at a time.
        if (ratio is DisplayRatio.SafeRatio) {
            embedController?.clearGameState()
            coverController?.stopGame(true)
            coverController?.loadGame(info, config, link)
        } else if (ratio == DisplayRatio.FullRatio) {
            coverController?.clearGameState()
            embedController?.stopGame(true)
            embedController?.loadGame(info, config, link)
        }
    }

    /**
     * 请求打开游戏
     */
    fun requestOpenGame(info: GameInfo?) {
        // A null info, or a call after the one-shot flag is spent, resets the game instead of
        // opening one. When a game is already shown (isGame true), the game is also reset
        // rather than reopened.
        if (canOpenGame && info != null) {
            if (!viewModel.isGame) {
                val builder = StringBuilder()
                LogText.append("toOpenGame gameId=au", 18, 20, "toOpenGame gameId=au".substring(0, 18), builder)
                LogUtil.log("eA", builder.append(info.gameId).toString())
                // Opening goes through the event bus instead of a direct call. The 77842 branch of
                // onEvbeRoEvent handles it, rejects the "chat" id with a toast, and enters
                // without preloading.
                EventBusUtil.post(IntObjectHolderA(77842, info))
            } else {
                // 状态是true，要重置
                resetGame()
            }
        } else {
            resetGame()
        }

        // Cleared on every call, including the reset paths, so a second call before the next room
        // update always resets.
        canOpenGame = false
    }

    /**
     * 动态选择当前Controller
     */
    fun activeController(): TelneRixFragment? = when (displayMode) {
        is DisplayRatio.SafeRatio -> coverController
        // Follows the same ratio-to-fragment mapping as dispatchToController and setGameState.
        DisplayRatio.FullRatio -> embedController
    }

    /**
     * 设置游戏状态
     */
    fun setGameState(show: Boolean, gameId: String, ratio: DisplayRatio) {
        // isGame and gameId are shared through the view model; requestOpenGame,
        // onLiveStartGameEvent and the BaiShun observer in openGame all read them.
        viewModel.isGame = show
        viewModel.gameId.value = gameId

        // When shown, embed is visible only in full mode, while cover and root are visible only in
        // safe-ratio mode; when hidden, all three are gone.
        embedContainer.visibility =
            if (ratio == DisplayRatio.FullRatio && show) View.VISIBLE else View.GONE
        coverContainer.visibility =
            if (ratio is DisplayRatio.SafeRatio && show) View.VISIBLE else View.GONE
        gameRootLayout.visibility =
            if (ratio is DisplayRatio.SafeRatio && show) View.VISIBLE else View.GONE

        (ratio as? DisplayRatio.SafeRatio)?.let { it.ratio }?.let {
            // The aspect ratio is applied only for a shown game with a non-empty ratio string;
            // assigning layoutParams back makes the layout pick up the new ratio.
            if (show && it.isNotEmpty()) {
                (gameRootLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = it
                    gameRootLayout.layoutParams = this
                }
            }
        }

        // Stored last, so activeController switches fragments only after the visibility has been
        // updated.
        displayMode = ratio
    }

    /**
     * 从房间打开GameCenter并上报
     */
    fun enterGameCenterFromRoom(info: GameInfo, preLoadGame: Boolean = true) {
        // 上报
        val event = ReportEvent(StringCodec.decode("l_game_actional"))
        // Reports the game id and the room id as one analytics event before anything opens.
        event.put(ReportParams.put("ickcl", event, StringCodec.decode("ent_actionev"), "me_idga"), info.gameId)
        val roomKey = ReportParams.put("ve_roomli", event, StringCodec.decode("omfr"), "b_fromsu")
        event.put(roomKey, roomId.toString())
        event.send()

        // 预加载
        if (preLoadGame) {
            // Preloads the guide; the result reaches observeRoomInfo as a guide dialog.
            gameViewModel.requestGuide(info.gameId ?: StringCodec.decode(""))
        }

        // 4143 is posted on every entry, both before the return path and before opening.
        EventBusUtil.post(ParamTag(4143, null))

        // 同一游戏则返回游戏，否则打开游戏
        if (viewModel.gameId.value == info.gameId) {
            // The same game only re-expands; a different one opens with the loading dialog
            // enabled.
            EventBusUtil.post(ToggleState(true, true, false))
        } else {
            openGame(info, true)
        }
    }

    /**
     * 显示游戏带游戏config以及link
     */
    fun showGameWithConfig(ratio: DisplayRatio, info: GameInfo,
                           config: LiveGameConfig? = null,
                           link: String = "me_clickga".substring(8, 10) + "me_clickga".substring(0, 8)) {
        // The default link is built by moving the last two characters of its literal to the front.
        dispatchToController(ratio, info, config, link)
    }

    /**
     * 直播间app前后台状态
     */
    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: AppMainEvent) {
        // 16385 carries a Boolean foreground flag.
        when (event.code) {
            16385 -> {
                val foreground = event.data as Boolean
                // 回到前台时恢复游戏
                if (foreground && !isRoomActive && activeController()?.gameInfo != null) {
                    // Resumes only on a background-to-foreground change with a loaded game;
                    // isRoomActive is updated below, after this check has read the earlier value.
                    EventBusUtil.post(ToggleState(true, true, false))
                    activeController()?.resumeGame()
                }
                this.isRoomActive = foreground
            }
        }
    }

}
