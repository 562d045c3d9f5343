/*
 * Hosts a game inside a live room, either as a web page in a BaseWebView wired to a per-game-type
 * JavaScript bridge, or as a social game that RalroLixController draws into the same container.
 * loadGame is the entry point: it waits for the started state, records the game, then either
 * starts the controller or creates or resumes the web view and calls setupBridge, which installs
 * the interface and loads the URL. Bus subscribers on the main thread refresh balances through
 * syncUserId, tear down through clearGameState and flag a delayed resume for onResume.
 * clearWebView resets webView, gameBridge and gameController together, and setupBridge needs
 * createWebView to have run first.
 */
package app.liveroom.ui

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.withStarted
import app.config13.Logger2 as Log2
import app.config13.DebugWebViewInitializer as WebViewInitHook
import app.bus.AutoRegister
import app.bus.EventBus as EventDispatcher
import app.callbacks5.DispatchRunnable
import app.config11.GameType
import app.draw.AppUtils
import game.GameCoinUpdateEvent
import app.event4.InUpdateEvent
import app.event4.PayFinishEvent
import app.event6.EventReporter
import app.flags.StringHelper
import app.game.bridge2.RalroLixController
import app.lens.GamePlayMappers
import app.live.anchorcover.PipUtils
import app.live.config.ChannelJsBridge
import app.live.config.GemDialogController
import app.live.config.GemType
import app.live.config.PassthroughNotifyCoroutine
import app.live.config.WalletJsBridge
import app.live.config.WebViewJsCaller
import app.live.ui.BasePrivateRoomFragment
import app.metrics3.LoadTimingTracker
import app.model.ToggleState
import app.offline.report.OfflineWebViewClient
import scope.lifecycleScopeOrNull
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.ui.UiUtils
import app.user3.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.party.ParamTag
import live.room.model.BooleanHolder
import jalsazo.camvideo.live.lib_commons.base.BaseWebView
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import jalsazo.camvideo.live.web.RoomGameJsImp
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class TelneRixFragment : BasePrivateRoomFragment() {

    /**
     * Set in initView; every method that adds or removes views uses it, so they all need initView
     * to have run, or the lateinit access throws.
     */
    private lateinit var container: FrameLayout
    /**
     * Null until createWebView runs and null again after clearWebView; it is never created for
     * social games.
     */
    @JvmField
    var webView: BaseWebView? = null
    /**
     * Holds only the latest load, so loadGame can cancel a pending one.
     */
    private var loadJob: Job? = null
    /**
     * Built by setupBridge; it receives the passthrough frames from initData and the user id from
     * syncUserId, and stays null for social games.
     */
    var gameBridge: GemDialogController? = null
    var gameController: RalroLixController? = null
    var gameInfo: GameInfo? = null
    var gameConfig: LiveGameConfig? = null
    /**
     * Overwritten by loadGame and compared against fixed values in reportClickEvent.
     */
    var source: String = "me_clickga".substring(8, 10).plus("me_clickga".substring(0, 8))
    var gameType = GameType.NONE
    /**
     * An empty value means no game has loaded yet, so the first social load never clears anything.
     */
    var lastGameId = ""
    /**
     * Set by call events and consumed once by onResume.
     */
    private var pendingResume = false
    /**
     * Posted by onResume with a 100 ms delay and removed again in onPause.
     */
    private val resumeRunnable = DispatchRunnable(this, 5)

    override fun getLayoutId(): Int = jalsazo.camvideo.live.R.layout.o1u

    override fun initListeners() { }

    override fun initView() {
        container = rootView!!.requireViewById(jalsazo.camvideo.live.R.id.i0h)
    }

    override fun initData() {
        // Falls back to the lifecycle's own scope when lifecycleScopeOrNull gives none.
        GamePlayMappers.recordMapper.collectEvents(lifecycleScopeOrNull(this) ?: lifecycle.coroutineScope) { notify, _ ->
            // Each passthrough frame goes to the web bridge on the io dispatcher in the bridge's
            // own scope, and only while a bridge exists.
            gameBridge?.let { bridge ->
                bridge.lifecycle.launch(Dispatchers.IO, block = PassthroughNotifyCoroutine(notify, bridge, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    fun loadGame(gi: GameInfo?, gc: LiveGameConfig? = null, source: String = "me_clickga".substring(8, 10).plus("me_clickga".substring(0, 8))) {
        // Cancelling the previous job means that, after two quick calls, only the newer game's
        // info is applied.
        loadJob?.cancel()
        loadJob = lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
            try {
                // The block waits here until the lifecycle reaches started, so the fields below
                // never change while the fragment is stopped.
                lifecycle.withStarted {
                    this@TelneRixFragment.source = source
                    gameType = gi?.getGameType() ?: GameType.NONE
                    gameInfo = gi
                    gameConfig = gc
                    // Cleared first so that frames and payloads never reach the previous game's
                    // bridge; for social games it stays null.
                    gameBridge = null
                    Log2.i(
                        StringHelper.resolve("s-TelneRixFragmentxh"),
                        StringHelper.resolve("tGameInfoAndLoadGame se") + gi)
                    val gameId = gi?.gameId ?: StringHelper.resolve("")
                    if (gameType == GameType.Social) {
                        // With lastGameId "a" and a new id "b", the old views are cleared; when
                        // lastGameId is empty or the same id is loaded again, nothing is cleared,
                        // though createController still replaces the controller.
                        if (gameId != lastGameId && !TextUtils.isEmpty(lastGameId)) {
                            clearWebView()
                        }
                        createController(this@TelneRixFragment, gi)
                    } else {
                        // The social controller is released but the reference is kept. syncUserId
                        // still gets the balance refresh after a switch to a web game.
                        gameController?.onDetach()
                        // isAdded is checked because createWebView needs the host context.
                        if (webView == null && isAdded) {
                            createWebView()
                        } else {
                            webView?.onResume()
                        }
                        // Returns early without loading anything if no web view exists, for
                        // example when the fragment was not added.
                        setupBridge(gameType)
                    }
                    // Recorded for both kinds of game, so the next social load compares against
                    // the last game of either kind.
                    lastGameId = gameId
                }
            } catch (e: Throwable) {
                Log2.e(
                    "s-TelneRixFragmentxh".substring(20, 22).plus("s-TelneRixFragmentxh".substring(0, 20)),
                    "tGameInfoAndLoadGame failure se".substring(29, 31).plus("tGameInfoAndLoadGame failure se".substring(0, 29)) + e)
            }
        }
    }

    /**
     * Loads an empty URL when no game info is held.
     */
    fun reloadGameUrl() {
        webView?.loadUrl(gameInfo?.gameUrl ?: "")
    }

    // Maps the current room type to the code passed to the game bridges.
    private fun getGameTypeCode(): Int {
        // For example, roomType 2 gives code 3, while a null or unlisted room type gives 2.
        return when (viewModel.roomType.value) {
            1 -> 1
            2 -> 3
            0 -> 0
            else -> 2
        }
    }

    /**
     * Needs a web view and a non-null hostActivity; the interface name is chosen per game type and
     * is empty for social games.
     */
    fun setupBridge(type: GameType) {
        val r = webView ?: return
        val merch = when (type) {
            GameType.NONE -> {
                "tingJsDa".substring(6, 8).plus("tingJsDa".substring(0, 6))
            }
            GameType.BaiShun -> {
                "tiveBridgeNa".substring(10, 12).plus("tiveBridgeNa".substring(0, 10))
            }
            GameType.Crash -> {
                "CallNativejs".substring(10, 12).plus("CallNativejs".substring(0, 10))
            }
            GameType.JoyGame -> {
                "BridgeServiceJS".substring(13, 15).plus("BridgeServiceJS".substring(0, 13))
            }
            GameType.Social -> ""
        }
        val gameTypeCode = getGameTypeCode()
        val mode = when (type) {
            // Only this type gets the wallet bridge, with the config's appId as a Long, or 0 when
            // the config or the appId is null.
            GameType.BaiShun -> GemDialogController(hostActivity!!, gameTypeCode, type, WalletJsBridge(r, gameConfig?.appId?.toLong() ?: 0L), lifecycleScopeOrNull(this) ?: lifecycle.coroutineScope)
            GameType.Crash -> GemDialogController(hostActivity!!, gameTypeCode, type, WebViewJsCaller(r), lifecycleScopeOrNull(this) ?: lifecycle.coroutineScope)
            GameType.JoyGame -> GemDialogController(hostActivity!!, gameTypeCode, type, ChannelJsBridge(r), lifecycleScopeOrNull(this) ?: lifecycle.coroutineScope)
            else -> GemDialogController(hostActivity!!, gameTypeCode, type, UiUtils(), lifecycleScopeOrNull(this) ?: lifecycle.coroutineScope)
        }
        gameBridge = mode
        // The interface is added before loadUrl, so the page can reach it as soon as it loads.
        r.addJavascriptInterface(
            RoomGameJsImp(
                hostActivity as AppCompatActivity,
                r, mode, roomParams?.getLiveId(), if (type == GameType.BaiShun) gameConfig else null, gameTypeCode),
            merch)
        val url = gameInfo?.gameUrl ?: ""
        r.loadUrl(url)
        Log2.e(
            StringHelper.resolve("m-logms"),
            StringHelper.resolve("rty loadGameUrl: Pa") + (gameInfo?.gameUrl ?: StringHelper.resolve("")))
        // In picture-in-picture mode, the page is paused right after it starts loading.
        if (PipUtils.isInPipMode(hostActivity)) webView?.onPause()
    }

    /**
     * The web bridge gets the config's user id, or an empty string without a config, while the
     * social controller gets the signed-in uid; it runs on coin and balance updates and after a
     * successful payment.
     */
    private fun syncUserId() {
        gameBridge?.dispatchPayload(gameConfig?.userId ?: "")
        if (gameController != null) {
            gameController?.dispatchPayload(UserManager.getUid())
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Detaches any old controller before building the new one over the host's container, then
         * starts it right away.
         */
        fun createController(host: TelneRixFragment, gi: GameInfo?) {
            Log2.d(StringHelper.resolve("s-TelneRixFragmentxh"), StringHelper.resolve("it social gamein"))
            host.gameController?.onDetach()
            val controller = RalroLixController(
                gi?.gameUrl ?: StringHelper.resolve(""), gi?.gameId ?: StringHelper.resolve(""), host.container, host, host.getGameTypeCode())
            host.gameController = controller
            controller.startGame()
        }

        /**
         * typeId stays empty when no case matches, for example a banner source in room type 1; the
         * reported duration is the current time minus startTime.
         */
        fun reportClickEvent(host: TelneRixFragment, isSuss: Boolean, startTime: Long) {
            var typeId = ""
            when (host.source) {
                "game_click" -> {
                    when (host.viewModel.roomType.value) {
                        0 -> {
                            typeId = "li" + "ve_show"
                        }
                        1 -> {
                            typeId = "li" + "ve_game"
                        }
                        2 -> {
                            typeId = "li" + "ve_party"
                        }
                    }
                }
                "banner" -> {
                    when (host.viewModel.roomType.value) {
                        0 -> {
                            typeId = "li" + "ve_show_recommend"
                        }
                        2 -> {
                            typeId = "pa" + "rty_game_recommend"
                        }
                    }
                }
            }
            EventReporter.sendGameLiveEvent(
                StringHelper.resolve("ickcl"),
                typeId,
                host.gameInfo?.gameName ?: StringHelper.resolve(""),
                host.viewModel.ownerId.value ?: StringHelper.resolve(""),
                host.viewModel.roomInfo.value?.liveId ?: StringHelper.resolve(""),
                (System.currentTimeMillis() - startTime).toString(),
                StringHelper.resolve(if (isSuss) "ccesssu" else "ilfa"),
                (host.viewModel.roomInfo.value?.roomType ?: (-1)).toString(),
                StringHelper.resolve(if (AppUtils.isAllowedInterviewee()) "choran" else "erus"),
                host.viewModel.getRoomMode().toString())
        }

        /** Rebuilds the game's web view after its renderer died and loads the game into it again. */
        fun rebuildWebView(host: TelneRixFragment) {
            // Clearing first also detaches any social controller; setupBridge has to come after
            // createWebView because it returns early without a web view, and for social games both
            // calls do nothing.
            host.clearWebView()
            host.createWebView()
            host.setupBridge(host.gameType)
        }

        fun newInstance(params: BaseRoomParams?): TelneRixFragment {
            val fragment = TelneRixFragment()
            val bundle = Bundle()
            // The params travel under a fixed arguments key.
            bundle.putParcelable("om_dataro".substring(7, 9).plus("om_dataro".substring(0, 7)), params)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Afterwards the container is empty and webView, gameBridge and gameController are all null;
     * it is used on a social game switch, by clearGameState and by rebuildWebView.
     */
    fun clearWebView() {
        container.removeAllViews()
        webView?.destroy()
        webView?.let {
            it.removeAllViews()
            container.removeAllViews()
        }
        webView = null
        gameBridge = null
        gameController?.onDetach()
        gameController = null
    }

    fun createWebView() {
        // Social games draw through RalroLixController into the container, so no web view is
        // created for them.
        if (gameType == GameType.Social) return
        // Uses the host context, so it needs the fragment to be attached, which loadGame checks
        // with isAdded.
        webView = BaseWebView(hostContext, null)
        webView?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Removing the old children leaves the new web view as the only child of the container.
        container.removeAllViews()
        container.addView(webView)
        Log2.e(
            "s-TelneRixFragmentxh".substring(20, 22).plus("s-TelneRixFragmentxh".substring(0, 20)),
            "dWebView = ad".substring(11, 13).plus("dWebView = ad".substring(0, 11)) + (webView?.hashCode() ?: 0))
        webView?.setBackgroundColor(Color.TRANSPARENT)
        webView?.settings?.apply {
            // JavaScript is enabled because the interfaces from setupBridge are reached from page
            // script.
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        WebViewInitHook.invoke()
        webView?.webViewClient = OfflineWebViewClient(GameWebViewClient(this, LoadTimingTracker()))
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onCallingEvent(event: ParamTag) {
        // Any other event type is ignored.
        when (event.type) {
            4121 -> clearGameState()
            4182 -> pendingResume = true
        }
    }

    /**
     * Drops the game info and config too, so reloadGameUrl and setupBridge fall back to an empty
     * URL until the next loadGame.
     */
    fun clearGameState() {
        gameInfo = null
        gameConfig = null
        clearWebView()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: InUpdateEvent) {
        syncUserId()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun gameBalanceUpdateEvent(event: GameCoinUpdateEvent) {
        syncUserId()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(state: ToggleState) {
        val showTime = state.animated
        if (!state.expanded) {
            if (!showTime) {
                clearGameState()
            } else {
                EventDispatcher.post(ParamTag(4183, gameInfo))
            }
        } else {
            if (showTime) {
                if (state.locked) {
                    gameBridge?.handleMessage(GemType.FreeGem)
                }
                gameBridge?.refresh()
                gameController?.onResumed()
            }
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        if (event.flag) syncUserId()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(event: BooleanHolder) {
        // A false value leaves any flag already set untouched.
        if (event.value) pendingResume = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared here, so the delayed resume runs once per event, and in this branch
        // the web view is not resumed directly.
        if (pendingResume && AppUtils.isAllowedInterviewee()) {
            pendingResume = false
            mainHandler.postDelayed(resumeRunnable, 100L)
            Log2.e(
                "s-TelneRixFragmentxh".substring(20, 22).plus("s-TelneRixFragmentxh".substring(0, 20)),
                " resume delayon".substring(13, 15).plus(" resume delayon".substring(0, 13)))
        } else {
            webView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps a delayed resume from firing after the fragment has paused.
        mainHandler.removeCallbacks(resumeRunnable)
        webView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the bridge and game info are dropped here; webView itself still holds its
        // reference.
        webView?.destroy()
        gameBridge = null
        gameInfo = null
    }

    fun stopGame(clearUrl: Boolean) {
        webView?.onPause()
        // Loading an empty URL replaces the current page when the caller asks for the URL to be
        // cleared.
        if (clearUrl) {
            webView?.loadUrl("")
        }
        // The social game is told the page is going inactive.
        gameController?.onPaused()
    }

    /**
     * The counterpart of stopGame: the paused page runs again and the social game is told it is
     * active.
     */
    fun resumeGame() {
        webView?.onResume()
        gameController?.onResumed()
    }
}
