/*
 * Reads its launch extras in initView, builds the game surface in playSuperWinAnimation, and keeps
 * the active game's controller in session or ralroLix. Those two fields are the shared state:
 * refreshBalance, the EventBus subscribers and the record mapper collector reach the game only
 * through them, so anything arriving while both are null does nothing. For web games the view goes
 * through SafeWebViewClient wrapped by OfflineWebViewClient. On teardown, onDestroy releases the
 * web view and onDestroyBridge restarts the coin refresh job held by CoinBalanceRepository.
 */
package app.telnerix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.config11.GameType
import app.config13.ActivityStack
import app.config13.OverlayPermissionChecker
import app.config13.Logger2.logDebug
import app.config13.Logger2.logInfo
import events.BalanceRefreshEvent
import app.event4.PayFinishEvent
import app.event4.InUpdateEvent
import app.flags.StringAppender
import app.game.bridge2.RalroLixController
import app.jsbridge.EmptyJsCaller
import app.lens.GamePlayMappers
import app.live.config.GemDialogController
import app.live.config.ChannelJsBridge
import app.live.config.PassthroughNotifyCoroutine
import app.live.config.WalletJsBridge
import app.live.config.WebViewJsCaller
import app.live.ui.LiveRoomActivity
import app.live.ui2.FloatWindowManager
import app.live2.FinishHandler
import app.live2.GameConfigLoader
import app.live2.GameDismissHandler
import app.live2.SafeWebViewClient
import app.live3.RoomReporter
import app.logs.LogHelper
import app.metrics3.LoadTimingTracker
import app.offline.report.OfflineWebViewClient
import app.text.TextCodec
import app.ui4.LoadingDialogHelper
import app.user3.CoinBalanceRepository
import app.user3.CoinRefreshJob
import app.user3.UserManager
import bridge.js.BridgeActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import app.bus.AutoRegister
import app.bus.EventBus
import org.greenrobot.eventbus.Subscribe as OnEvent
import kotlin.jvm.internal.Ref
import live.party.ParamTag
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.base.BaseWebView
import jalsazo.camvideo.live.web.RoomGameJsImp
import org.greenrobot.eventbus.ThreadMode
import lat.GameRankGuideViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Game host screen: a Social game is handed to RalroLixController, while every other game type
 * gets a full-screen BaseWebView whose JS bridge depends on the type.
 */
@AutoRegister
internal class TelneRixActivity : BridgeActivity() {
    /**
     * Raw int from the launch intent; playSuperWinAnimation maps it to a GameType and falls back to
     * GameType.NONE when nothing matches.
     */
    private var gameType = 0
    /**
     * Looked up in playSuperWinAnimation and dereferenced with !!, so the layout must contain the
     * i0h view or the screen throws on start.
     */
    private var container: ViewGroup? = null
    /**
     * Null for Social games because only the non-Social branch creates it, which is why onDestroy
     * uses safe calls.
     */
    var webView: BaseWebView? = null

    /**
     * Assigned in this class only for JoyGame and Crash, so for other types balance refreshes and
     * record events reach no web game.
     */
    var session: GemDialogController? = null

    /**
     * Assigned only for Social games.
     */
    private var ralroLix: RalroLixController? = null


    /**
     * Held here so the BaiShun branch can pass it to fetchRankPage.
     */
    private var viewModel: GameRankGuideViewModel? = null

    object Launcher {
        /**
         * gameId may be null here; initView turns a missing id into an empty string with orEmpty.
         */
        @JvmStatic
        fun start(context: Context, url: String, gameType: Int, gameName: String, gameId: String?, from: String) {
            // The extra keys here must match the ones read back in initView, or the
            // screen starts with empty values.
            context.startActivity(
                Intent(context, TelneRixActivity::class.java)
                .putExtra(TextCodec.decode("me_urlga"), url)
                .putExtra(TextCodec.decode("me_typega"), gameType)
                .putExtra(TextCodec.decode("me_namega"), gameName)
                .putExtra(TextCodec.decode("me_idga"), gameId)
                .putExtra(TextCodec.decode("ter_fromen"), from))
        }
    }

    /**
     * Overwritten from the launch intent in initView, so url and gameId are read from these fields
     * only after that call.
     */
    var url = TextCodec.decode("")
    var gameName = TextCodec.decode("")
    private var gameId = TextCodec.decode("")
    var source = TextCodec.decode("")

    override fun getLayoutResId(): Int {
        return R.layout.n61
    }

    /**
     * The callback is enabled and bound to this activity's lifecycle, so back presses go to
     * FinishHandler instead of the default finish.
     */
    override fun bindCloseListener() {
        this.onBackPressedDispatcher
            .addCallback(
                this,
                true,
                FinishHandler(this)
            )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun playSuperWinAnimation() {
        container = findViewById(R.id.i0h)


        // A missing extra reads as 0, which resolves to whichever GameType has type 0, or to NONE
        // if no type has that value.
        val type = GameType.values().firstOrNull { it.type == gameType } ?: GameType.NONE

        logInfo(TextCodec.decode("s-TelneRixFragmentxh"), TextCodec.decode("it gameType=in") + type)

        if (type == GameType.Social) {
            FloatWindowManager.leaseFloat(TextCodec.decode("ter_social_gameen"))
            // The ParamTag carries the live room id only when the current activity is
            // LiveRoomActivity; from anywhere else it carries an empty string.
            EventBus.post(ParamTag(4142, if (ActivityStack.currentActivity is LiveRoomActivity) RoomReporter.liveId ?: "" else ""))

            logInfo("xh" + "s-TelneRixFragment", "se" + "tupRalroLix")
            ralroLix = RalroLixController(url, gameId, container!!, this, 2)
            ralroLix?.startGame()
        } else {

            webView = BaseWebView(this, null)
            // MATCH_PARENT in both directions makes the web view fill the container.
            val fl = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            webView?.layoutParams = fl
            container!!.addView(webView)

            logInfo(TextCodec.decode("s-TelneRixFragmentxh"), TextCodec.decode("dWebView = ad").plus(webView.hashCode()))

            // Color 0 is fully transparent, so the container's background shows through until the
            // page paints.
            webView?.setBackgroundColor(0)
            val ws = webView?.settings
            ws?.javaScriptEnabled = true
            ws?.domStorageEnabled = true
            OverlayPermissionChecker.overlayFlow.invoke()
            val loadTimingTracker = LoadTimingTracker()
            // The start time sits in a mutable Ref.LongRef, so SafeWebViewClient holds the same
            // holder object that is set here.
            val loadStartTime = Ref.LongRef().apply {
                element = System.currentTimeMillis()
            }
            val baseWebViewClient = SafeWebViewClient(
                loadStartTime,
                loadTimingTracker,
                this
            )
            val webViewClient = OfflineWebViewClient(
                baseWebViewClient
            )
            // The web view's client is the OfflineWebViewClient wrapper, not SafeWebViewClient
            // directly.
            webView?.webViewClient = webViewClient

            // Types other than BaiShun, JoyGame and Crash get the configured web view but no JS
            // interface and no loadUrl call here.
            when (type) {
                GameType.BaiShun -> {
                    // viewModel must already be set by initView. This branch only
                    // wires up the rank page handlers and never calls loadUrl here.
                    val rankPage = GameRankGuideViewModel.fetchRankPage(viewModel!!, gameId, "", "to" + "p_tab", 2)
                    rankPage.dataEvents.observe(null, GameConfigLoader(this@TelneRixActivity))
                    rankPage.errorEvents.observe(null, GameDismissHandler(this@TelneRixActivity))
                    LoadingDialogHelper.showLoading(rankPage, this)
                }
              

                GameType.JoyGame -> {
                    session = createSession(type, 0L)
                    webView?.run {
                        // session was assigned by createSession on the line before, so the !!
                        // reads the value just set.
                        addJavascriptInterface(RoomGameJsImp(this@TelneRixActivity, this, session!!, null, null, 2), "JS" + "BridgeService")
                        loadUrl(url)

                    }
                }

                // Crash differs from JoyGame only in the JS interface name the page sees and in
                // the JS caller that createSession picks.
                GameType.Crash -> {
                    session = createSession(type, 0L)
                    webView?.run {
                        addJavascriptInterface(RoomGameJsImp(this@TelneRixActivity, this, session!!, null, null, 2), "js" + "CallNative")
                        loadUrl(url)
                    }
                }

                else -> {}
            }
        }

        // Runs for every game type on the activity's lifecycle scope; each entity is forwarded on
        // Dispatchers.IO through the session's lifecycle scope, and dropped while session is null.
        GamePlayMappers.recordMapper.collectEvents(lifecycle.coroutineScope) { entity, _ ->
            session?.let { sn ->
                sn.lifecycle.launch(Dispatchers.IO, block = PassthroughNotifyCoroutine(entity, sn, null) as suspend CoroutineScope.() -> Unit)
            }
        }


    }

    override fun onGameDialogDismissed() {
    }

    override fun showNativeTitleBar(): Boolean {
        return false
    }

    override fun onDestroyBridge() {
        super.onDestroyBridge()
        // The repository's current job is cancelled before it is replaced, so the job started here
        // is the one left in scope; being in GlobalScope, it keeps running after this activity is
        // gone.
        CoinBalanceRepository.scope?.cancel(null)
        CoinBalanceRepository.scope = GlobalScope.launch(block = CoinRefreshJob(2, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        const val defaultFlag = 0
    }


    /**
     * webView is read when this is called, so the JoyGame and Crash branches call it only after
     * creating the view; BaiShun's caller also takes roomId, and types without a case get
     * EmptyJsCaller.
     */
    fun createSession(type: GameType, roomId: Long): GemDialogController {
        val jsCaller = when (type) {
            GameType.BaiShun -> WalletJsBridge(webView, roomId)
            GameType.JoyGame -> {
                ChannelJsBridge(webView)
            }
            GameType.Crash -> {
                WebViewJsCaller(webView)
            }
            else -> EmptyJsCaller()
        }
        return GemDialogController(this, 2, type, jsCaller, lifecycle.coroutineScope)
    }

    /**
     * At most one of session and ralroLix is set, so only the active game receives the new
     * balance.
     */
    fun refreshBalance() {
        session?.dispatchPayload(UserManager.getUid())
        ralroLix?.dispatchPayload(UserManager.getUid())
    }

    /**
     * ThreadMode.MAIN delivers these events on the main thread, so refreshBalance runs there
     * whatever thread posted them.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: InUpdateEvent) {
        refreshBalance()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun gameBalanceUpdateEvent(event: BalanceRefreshEvent) {
        refreshBalance()
    }

    /**
     * The web view's children are removed and the view destroyed before super.onDestroy; for
     * Social games webView is null and both calls are skipped.
     */
    override fun onDestroy() {
        webView?.removeAllViews()
        webView?.destroy()
        super.onDestroy()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        // Only a PayFinishEvent with flag true triggers a refresh; one with false is ignored.
        if (event.flag) {
            refreshBalance()
        }
    }

    override fun hideSystemUi() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // LAYOUT_STABLE keeps the layout insets steady while the fullscreen flags hide the status
        // bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN


        // always allowing the content to continue into the screen decoration areas across the short edges
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val attributes = window.attributes
                // ALWAYS exists only from Android R, so P and Q use SHORT_EDGES instead.
                attributes.layoutInDisplayCutoutMode =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS else WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning the attributes back to the window is what applies the new cutout mode.
                window.attributes = attributes
            } catch (e: Exception) {
                val builder = StringBuilder()
                // On failure, the log message is built from the fixed text and the exception is
                // appended, so the screen keeps its default cutout mode and the error is only
                // logged.
                StringAppender.appendRange(
                    "me phone such as xiaomi not support this api. so", 46, 48,
                    "me phone such as xiaomi not support this api. so".substring(0, 46), builder
                )
                logDebug("xh" + "s-TelneRixFragment", builder.append(e).toString())
            }

        }
    }

    override fun getIconResId(): Int {
        return R.drawable.g1l
    }

    override fun initView() {
        url = intent.getStringExtra(TextCodec.decode("me_urlga")).toString()
        // A missing extra gives 0, which playSuperWinAnimation then maps to a GameType.
        gameType = intent.getIntExtra(TextCodec.decode("me_typega"), 0)
        gameName = intent.getStringExtra(TextCodec.decode("me_namega")).toString()
        // gameId is the only extra read with orEmpty, so a null id passed to Launcher.start
        // becomes an empty string.
        gameId = intent.getStringExtra(TextCodec.decode("me_idga")).orEmpty()
        source = intent.getStringExtra(TextCodec.decode("ter_fromen")).toString()

        // The view model is created here, before playSuperWinAnimation runs, because the BaiShun branch
        // dereferences it.
        viewModel = ViewModelProvider(this).get(GameRankGuideViewModel::class.java)

        // Logs the game id followed by a comma and then the url.
        LogHelper.appendAndLog(
            StringBuilder().append(TextCodec.decode("en game gameId=op")).append(gameId).append(','),
            url,
            TextCodec.decode("s-TelneRixFragmentxh")
        )
    }


}
