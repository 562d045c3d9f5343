/*
 * Hosts one game inside a root view and ties its loading, display and teardown to the presenter
 * lifecycle. initView checks whether the URL is native, builds the game view and may start the
 * game; startGame posts the launch task once. onAttached sends an analytics event and launches an
 * offline start task. When that task finishes, resource preloading begins, with the web tracker
 * stored in GamePreloader.pendingListeners under gameKey. onDetach undoes this: it removes the
 * view, leaves the chat room named in GameUtils.defaultText, cancels any pending preload and drops
 * listeners. The preload and detach paths require GarveFenClient to be initialised, or they throw
 * IllegalStateException.
 */
package app.game.bridge2

import androidx.transition.GarveFenHelper
import app.analytics4.EventLogger
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.base3.LifecycleViewPresenter
import app.callbacks3.StartListener
import session.ChineseDebug
import app.game.bridge.ProgressCallback
import app.game.bridge.StatusCallback
import app.live.config.JsBridge
import app.live.config.GemType
import app.live.ui.LiveRoomActivity
import app.garvefen.OfflineResources as GarveFenClient
import app.callbacks3.ProgressListener
import app.garvefen.OfflineRestartTask
import app.garvefen.OfflineStartTask
import app.garvefen.ResourcePreloadJob
import app.chatroom2.ChatRoomManager
import app.widget.GameTaskRunnable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.bus.EventBus as BusEvents
import app.bus.AutoRegister as BusSubscriber
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import app.kv.ViewUtils
import app.config13.ActivityStack
import app.config13.Logger2 as Logger
import errors.ErrorLog
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.model.ToggleState
import helpers.PairedCalls
import app.flags.StringHelper
import app.misc.MediaFactory
import live.party.ParamTag as LiveRoomEvent
import logtext.SlicedLog
import logtext.SlicedNotice
import jalsazo.camvideo.live.game.RalroLixViewGroup
import jalsazo.camvideo.live.lib_commons.base.BaseWebView
import messages.CodeMessage
import app.lens.RalroLixLenses
import org.greenrobot.eventbus.ThreadMode
import preload.GamePreloader
import preload.PreloadCallback
import app.core.WebDownloadTracker
import app.report2.ApmTracker
import settings.PreloadSettings
import shared.BuilderAppend
import shared.BuilderLog
import shared.IndexedRunnable
import strings.StringDecoder
import textparts.SlicedText
import app.media.EventParams
import java.lang.ref.WeakReference
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers

/**
 * Marked for the event bus so that onLiveRoomEvent receives LiveRoomEvent posts on the main
 * thread.
 */
@BusSubscriber
class RalroLixController constructor(
    val gameUrl: String, val gameId: String,
    view: ViewGroup, lifecycle: LifecycleOwner, val entranceType: Int
) :
    LifecycleViewPresenter(view, lifecycle, false), JsBridge {

    /**
     * Acts as the ProgressCallback key under which a preload is registered and later cancelled in
     * GamePreloader.pendingListeners.
     */
    val gameKey: GameLoadListener
    val callback: GameCallback
    /**
     * Built by GameControllerFactory on first access through viewModelImpl, not at construction.
     */
    val viewModel = lazy(GameControllerFactory)
    /**
     * Set once by startGame so that later calls only log.
     */
    var gameStarted = false
    /**
     * Set in initView from isNativeGame. While false, setProgress does nothing and initView starts
     * the game at once.
     */
    var available = true
    var gameView: RalroLixViewGroup? = null
    internal val statusListener: GameStatusListener
    /**
     * If present at detach, its pdfLauncher is unregistered and cleared.
     */
    var gameSession: RalroLixDialog? = null
    /**
     * Reset to the current time on each initView, not only at construction.
     */
    var startTime = System.currentTimeMillis()
    val nativeCallHandler: NativeCallHandler

    /**
     * The helpers receive this while the constructor is still running, so they must not use fields
     * assigned later.
     */
    init {
        gameKey = GameLoadListener(this)
        callback = GameCallback(gameId, this)
        statusListener = GameStatusListener(this)
        nativeCallHandler = NativeCallHandler(this)
    }

    val viewModelImpl: GameController
        get() = viewModel.value

    /**
     * Makes both the root and the game view visible, then notifies the game with an empty argument
     * map.
     */
    override fun refresh() {
        Logger.logInfo(StringDecoder.decode("cialGameControllerSo"), StringDecoder.decode("enFoldGameop"))
        ViewUtils.setVisibleOrGone(rootView, true)
        gameView?.run {
            ViewUtils.setVisibleOrGone(this, true)
        }
        viewModelImpl.dispatchEvent(StringDecoder.decode("nimizemi"), HashMap())
    }

    /**
     * eventType is ignored; the same event is always sent with an empty map.
     */
    override fun dispatchPayload(eventType: String) {
        Logger.logInfo(StringDecoder.decode("cialGameControllerSo"), StringDecoder.decode("lletUpdatewa"))
        viewModelImpl.dispatchEvent(StringDecoder.decode("argeCallbackch"), HashMap())
    }

    override fun returnResult(callId: String, result: String) {
    }

    override fun sendEvent(eventType: Int, data: String) {
    }

    override fun sendUserState(userId: String, micGuest: String, video: String, mic: Boolean) {
    }

    /**
     * Tears down in order: view first, then the offline restart task, the chat room, the pending
     * preload, and finally the listener and session references.
     */
    override fun onDetach() {
        Logger.logInfo(StringDecoder.decode("cialGameControllerSo"), StringDecoder.decode("Destroyon"))
        BaseWebView.touching = false
        StringDecoder.decode("")
        // Pending hides are cancelled before the view is detached, so none runs on a removed view.
        gameView?.cancelPendingHide()
        val viewGroup = rootView as? ViewGroup
        viewGroup?.removeView(gameView)
        GarveFenHelper.checkInitialized()
        @Suppress("UNCHECKED_CAST")
        GarveFenClient.dispatcher!!.launch(block = OfflineRestartTask(2, null) as suspend CoroutineScope.() -> Unit)
        val service =
            NimHelper.getService(ChatRoomService::class.java)
        // Uses the room id stored by NativeCallHandler when the game registered its channel.
        service?.exitChatRoom(GameUtils.defaultText)
        ChatRoomManager.playerHolder = null
        Logger.logInfo("So" + "cialGameBussManager", "lo" + "gout game chatRoom")
        val controller = viewModelImpl
        val id = gameId
        val key: ProgressCallback? = gameKey
        // Chooses the mode the same way onFinish did when it registered the preload, so the
        // matching cancel path is taken.
        val mode = if (controller.nativeMode) {
            GamePreloader.Mode.NATIVE
        } else {
            GamePreloader.Mode.WEB
        }
        val listeners = GamePreloader.pendingListeners
        // Locks the same map that onFinish locks while registering, so registration and removal
        // cannot interleave.
        synchronized(listeners) {
            if (key != null) {
                // Cancels only when a preload is still registered under this key; otherwise
                // nothing is reported or cancelled.
                if (listeners.containsKey(key)) {
                    ApmTracker.reportEvent(
                        StringDecoder.decode("_game_cancelfl"),
                        mode.engineType,
                        id,
                        Pair(StringDecoder.decode("atest"), StringDecoder.decode("ly_preloadon"))
                    )
                    if (mode == GamePreloader.Mode.WEB) {
                        val listener = listeners[key]
                        if (!GarveFenClient.initialized) {
                            throw IllegalStateException("mu" + "st call GarveFenClient.init() first")
                        }
                        // The tracker is unregistered under "w_" plus the game id, for example
                        // "w_42" for id 42.
                        val cacheKey = "" + "w_" + id
                        GarveFenClient.requestTracker.unregister(cacheKey, listener)
                    } else {
                        GarveFenHelper.cancelResource(id, listeners[key])
                    }
                    // The entry is removed whichever mode cancelled it, so a second detach finds
                    // nothing to cancel.
                    listeners.remove(key)
                }
            } else {
                ApmTracker.reportEvent(
                    StringDecoder.decode("_game_cancelfl"),
                    mode.engineType,
                    id,
                    Pair(StringDecoder.decode("atest"), StringDecoder.decode("ly_preload_allon"))
                )
                GarveFenHelper.cancelResource(id, null)
            }
        }
        // Clears the completion listener so that the view model no longer calls back into this
        // controller.
        viewModelImpl.setCompletionListener(null)
        val session = gameSession
        if (session != null) {
            val task = session.pdfLauncher
            task?.unregister()
            session.pdfLauncher = null
        }
        gameSession = null
    }

    /**
     * The event name is built by moving the string's last two characters (indices 14–15) in front
     * of the first fourteen.
     */
    override fun onPaused() {
        val args = HashMap<String, Any?>()
        val controller = viewModelImpl
        val head = "llResignActivewi".substring(0, 14)
        controller.dispatchEvent("llResignActivewi".substring(14, 16) + head, args)
    }

    override fun onAttached() {
        val avail = available
        // Stored globally so that GameCallback can read it back for its error and success reports.
        ChineseDebug.protocolVersion = entranceType
        val type = entranceType
        val event = EventLogger(StringDecoder.decode("cial_gameso"))
        event.putParam(EventParams.putAndGetKey("owsh", event, StringDecoder.decode("pety"), "me_idga"), gameId)
        event.putParam(StringDecoder.decode("me_urlga"), gameUrl)
        event.putParam(StringDecoder.decode("om_idro"), ChineseDebug.getCachedAppKey())
        event.putParam(StringDecoder.decode("ve_idli"), ChineseDebug.getCachedToken())
        event.putParam(StringDecoder.decode("de_typemo"), ChineseDebug.getCachedSessionId())
        // The key depends on avail, so native and non-native launches report the entry type under
        // different parameters.
        event.putParam(
            StringHelper.StringAppender.putBooleanParam(avail, event, StringDecoder.decode("_native_gameis"), "try_typeen"),
            type.toString()
        )
        event.send()

        // Passed to OfflineStartTask; onFinish starts the resource preload for this game.
        val a1 = object : StartListener {

            override fun onFinish() {
                val tag = StringDecoder.decode("cialGameControllerSo")
                val builder = StringBuilder()
                builder.append(StringDecoder.decode("End preloadGameResource gameId=on"))
                BuilderAppend.appendValueAndText(builder, gameId, "ameUrl=,g")
                PairedCalls.appendAndLog(builder, gameUrl, tag)
                val controller = viewModelImpl
                val id = gameId
                val key: ProgressCallback? = gameKey
                // The delay is 0 in immediate mode; otherwise it is the configured value converted
                // through Number to Long.
                val delay = if (PreloadSettings.isImmediate()) 0L else (PreloadSettings.delay.value as Number).toLong()
                if ((if (controller.nativeMode) GamePreloader.Mode.NATIVE else GamePreloader.Mode.WEB) == GamePreloader.Mode.WEB) {
                    val preLoadTime = System.currentTimeMillis()
                    ApmTracker.reportEvent(
                        StringDecoder.decode("_game_preload_startupfl"),
                        StringDecoder.decode("bwe"),
                        id,
                        Pair(StringDecoder.decode("aytimepl"), preLoadTime.toString())
                    )
                    // The tracker is stored in pendingListeners before the job launches, so
                    // onDetach can find it and unregister it even while the download is running.
                    val listener = PreloadCallback(key)
                    val downloadTracker = WebDownloadTracker(
                        id, preLoadTime,
                        listener, key
                    )
                    if (key != null) {
                        synchronized(GamePreloader.pendingListeners) {
                            GamePreloader.pendingListeners[key] = downloadTracker
                        }
                    }
                    if (!GarveFenClient.initialized) {
                        throw IllegalStateException("mu" + "st call GarveFenClient.init() first")
                    }
                    @Suppress("UNCHECKED_CAST")
                    GarveFenClient.dispatcher!!.launch(
                        block = ResourcePreloadJob(
                            id, true,
                            delay, downloadTracker, null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // The native path only passes id, delay and key to GamePreloader; the native
                    // branch of onDetach cancels it.
                    GamePreloader.preloadNative(
                        id, delay, key
                    )
                }
            }

            override fun onStart() {
                val head = "cialGameControllerSo".substring(0, 18)
                val tag = "cialGameControllerSo".substring(18, 20) + head
                SlicedLog.write(
                    "Start stopCheckAllResourcesConfigon", 33, 35,
                    "Start stopCheckAllResourcesConfigon".substring(0, 33), tag
                )
            }
        }
        // The offline start task is launched only after this check passes.
        if (!GarveFenClient.initialized) {
            val head = "st call GarveFenClient.init() firstmu".substring(0, 42)
            val message = "st call GarveFenClient.init() firstmu".substring(42, 44) + head
            throw IllegalStateException(message)
        }
        @Suppress("UNCHECKED_CAST")
        GarveFenClient.dispatcher!!.launch(block = OfflineStartTask(a1, null) as suspend CoroutineScope.() -> Unit)

        // Each notification starts a RalroLixDataReporter on the IO dispatcher inside the owner's
        // lifecycle scope, so the reports are cancelled with that lifecycle.
        RalroLixLenses.ralroLixLens.collectEvents(lifecycleOwner.lifecycleScope) { notification, _ ->
            val controller = this@RalroLixController
            @Suppress("UNCHECKED_CAST")
            controller.lifecycleOwner.lifecycleScope.launch(
                Dispatchers.IO,
                block = RalroLixDataReporter(notification, controller, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Logs, then posts IndexedRunnable with index 5 to the root view so it runs on the UI thread.
     */
    fun hideLoading() {
        val head = "cialGameControllerSo".substring(0, 18)
        val tag = "cialGameControllerSo".substring(18, 20) + head
        val text = "deLoadinghi".substring(0, 9)
        Logger.logInfo(tag, "deLoadinghi".substring(9, 11) + text)
        val task = IndexedRunnable(this, 5)
        rootView.post(task)
    }

    /**
     * Uses the same character rotation as onPaused, here moving indices 13–14 in front.
     */
    override fun onResumed() {
        val args = HashMap<String, Any?>()
        val controller = viewModelImpl
        val head = "dBecomeActivedi".substring(0, 13)
        controller.dispatchEvent("dBecomeActivedi".substring(13, 15) + head, args)
    }

    /**
     * Example: when available, 0f turns the loading state on and then sets progress 0, while 0.5f
     * only updates progress. When not available, nothing happens.
     */
    fun setProgress(progress: Float) {
        if (available) {
            if (progress == 0f) {
                gameView?.setLoading(gameId, true)
            }
            gameView?.setProgress(progress)
        }
    }

    /**
     * available must be set before createGameView, because that method reads it for the background
     * colour and setProgress reads it for loading. Any exception is logged and swallowed.
     */
    override fun initView(view: View?) {
        try {
            GameUtils.defaultText = StringDecoder.decode("")
            Logger.logInfo(
                StringDecoder.decode("cialGameControllerSo"),
                StringDecoder.decode("me initView,entranceType=ga") + entranceType
            )
            available = viewModelImpl.isNativeGame(gameUrl)
            startTime = System.currentTimeMillis()
            createGameView()
            if (!available) {
                startGame()
            }
        } catch (e: Exception) {
            val head = "cialGameControllerSo".substring(0, 18)
            val tag = "cialGameControllerSo".substring(18, 20) + head
            val builder = StringBuilder()
            SlicedText.appendSliced(
                "itRalroLix error =in", 20, 22,
                "itRalroLix error =in".substring(0, 20), builder
            )
            Logger.logInfo(tag, builder.append(e).toString())
        }
    }


    fun startGame() {
        val started = gameStarted
        val id = gameId
        if (started) {
            val head = "cialGameControllerSo".substring(0, 18)
            val tag = "cialGameControllerSo".substring(18, 20) + head
            val builder = StringBuilder()
            SlicedText.appendSliced(
                "itRalroLix,ignore,gameId=in", 27, 29,
                "itRalroLix,ignore,gameId=in".substring(0, 27), builder
            )
            BuilderLog.appendAndInfo(builder, id, tag)
            return
        }
        // The flag is set before the task is posted, so repeat calls are ignored even before the
        // launch runs.
        gameStarted = true
        val head = "cialGameControllerSo".substring(0, 18)
        val tag = "cialGameControllerSo".substring(18, 20) + head
        val builder = StringBuilder()
        SlicedText.appendSliced(
            "itRalroLix,gameId=in", 20, 22,
            "itRalroLix,gameId=in".substring(0, 20), builder
        )
        Logger.logInfo(tag, builder.append(id).toString())
        // GameTaskRunnable with index 6 runs later on the UI thread through the root view's queue.
        val task = GameTaskRunnable(this, 6)
        rootView.post(task)
    }


    fun createGameView() {
        // Creates the view only once. Earlier children of the root are removed and the game view
        // fills the root.
        if (gameView == null) {
            val group = RalroLixViewGroup(context, null)
            gameView = group
            val avail = available
            val config = viewModelImpl.urlParams
            // the lookup key is stored rotated; the split point is computed
            val i = 8 - 2 % 8
            val head = "_colorbg".substring(0, i)
            val color = config["_colorbg".substring(i, 8) + head]
            // A colour that is not a String is passed as null.
            group.applyBackgroundColor(color as? String, avail)
            val viewGroup = rootView as ViewGroup
            viewGroup.removeAllViews()
            viewGroup.addView(gameView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Called only after gameView is assigned and attached, so the loading state lands on
            // the new view.
            setProgress(0f)
            gameView?.let {
                ViewUtils.setVisibleOrGone(it, true)
            }
        }
    }

    /**
     * Hides the game view without removing it and posts ToggleState(false, true, 4) on the event
     * bus.
     */
    override fun reload() {
        val head = "cialGameControllerSo".substring(0, 18)
        val tag = "cialGameControllerSo".substring(18, 20) + head
        SlicedLog.write("deGamehi", 6, 8, "deGamehi".substring(0, 6), tag)
        gameView?.let {
            ViewUtils.setVisibleOrGone(it, false)
        }
        BusEvents.post(ToggleState(false, true, 4))
    }

    /**
     * For type 4121, clears the touch flag and detaches the view. gameView keeps its reference, so
     * a later createGameView does not build a new one.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: LiveRoomEvent) {
        if (event.type == 4121) {
            val isTouching = BaseWebView.touching
            BaseWebView.touching = false
            val viewGroup = rootView as? ViewGroup
            viewGroup?.removeView(gameView)
        }
    }

    /**
     * Only writes a log notice; the handler argument is not used.
     */
    override fun handleMessage(handler: GemType?) {
        val head = "cialGameControllerSo".substring(0, 18)
        val tag = "cialGameControllerSo".substring(18, 20) + head
        SlicedNotice.write("t yet implementedNo", 17, 19, "t yet implementedNo".substring(0, 17), tag)
    }

    companion object {

        /**
         * Inside a LiveRoomActivity, the game is only hidden through reload. Elsewhere the hosting
         * activity is finished, but only when the owner is a FragmentActivity.
         */
        @JvmStatic
        fun closeGame(controller: RalroLixController) {
            if (ActivityStack.topActivity is LiveRoomActivity) {
                controller.reload()
            } else {
                val activity = controller.lifecycleOwner as? FragmentActivity
                activity?.finish()
            }
        }
    }

    /**
     * Keeps the controller only through a WeakReference, so a pending callback does not keep a
     * discarded controller alive.
     */
    class GameCallback(val gameId: String, controller: RalroLixController) : StatusCallback {
        val controllerRef = WeakReference(controller)

        /**
         * Sends a failure analytics event with the game id and message. Only code -13 triggers a
         * retry.
         */
        override fun onError(code: Int, msg: String?) {
            Logger.logError(
                StringDecoder.decode("cialGameControllerSo"),
                CodeMessage.build("Failure code=on", StringBuilder(), code, "sg=,m", msg)
            )
            val event = EventLogger(StringDecoder.decode("cial_gameso"))
            MediaFactory.putDecodedPair(
                event,
                EventParams.putAndGetKey("it_failedin", event, StringDecoder.decode("pety"), "me_idga"),
                gameId,
                "rorer",
                msg
            )
            event.putParam(StringDecoder.decode("om_idro"), ChineseDebug.getCachedAppKey())
            event.putParam(StringDecoder.decode("ve_idli"), ChineseDebug.getCachedToken())
            event.putParam(StringDecoder.decode("de_typemo"), ChineseDebug.getCachedSessionId())
            event.putParam(StringDecoder.decode("try_typeen"), ChineseDebug.protocolVersion.toString())
            event.send()
            // For code -13, drops the completion listener and runs initView again on the same root
            // view. That recomputes available and startTime and may start the game.
            if (code == -13) {
                try {
                    // If the controller has already been collected, the retry is skipped silently.
                    val controller = controllerRef.get() ?: return
                    controller.viewModelImpl.setCompletionListener(null)
                    controller.initView(controller.rootView)
                } catch (e: Exception) {
                    val head = "cialGameControllerSo".substring(0, 18)
                    val tag = "cialGameControllerSo".substring(18, 20) + head
                    val builder = StringBuilder()
                    SlicedText.appendSliced(
                        "try init game error re", 20, 22,
                        "try init game error re".substring(0, 20), builder
                    )
                    ErrorLog.appendErrorAndLog(builder, e, tag)
                }
            }
        }

        /**
         * Reports success with the same room, live, mode and entry-type parameters that the
         * failure path uses.
         */
        override fun onSuccess() {
            Logger.logDebug(
                StringDecoder.decode("cialGameControllerSo"),
                StringDecoder.decode("it social game onSuccessin")
            )
            val event = EventLogger(StringDecoder.decode("cial_gameso"))
            event.putParam(
                EventParams.putAndGetKey("it_successin", event, StringDecoder.decode("pety"), "me_idga"),
                gameId
            )
            event.putParam(StringDecoder.decode("om_idro"), ChineseDebug.getCachedAppKey())
            event.putParam(StringDecoder.decode("ve_idli"), ChineseDebug.getCachedToken())
            event.putParam(StringDecoder.decode("de_typemo"), ChineseDebug.getCachedSessionId())
            event.putParam(StringDecoder.decode("try_typeen"), ChineseDebug.protocolVersion.toString())
            event.send()
        }
    }
}
