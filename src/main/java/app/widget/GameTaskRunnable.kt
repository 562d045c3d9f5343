/*
 * Runs one of several unrelated actions chosen by the task code: cancelling futures, pruning
 * tracked records as their references are enqueued, launching a game for a controller, and small
 * UI changes on call, room and input-panel components. The game-launch branch collects room and
 * user data into the controller's params map, copies them through a GameLaunchInfo.Builder into a
 * GameLaunchInfo, then builds a web or native engine depending on the controller's nativeMode
 * flag. In native setup, a failed step posts a status coroutine to the main thread through the
 * ResourceCallback, and later steps of that setup are skipped. Either way, the engine then becomes
 * the controller's delegate, is started, and is wired to listeners and a dialog-backed game
 * session.
 */
package app.widget

import androidx.transition.GarveFenHelper
import android.content.Context
import android.opengl.GLSurfaceView
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.common.util.concurrent.ListenableFuture
import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView
import com.jalsazo.lib.game.engine.GLTextureView2
import com.jalsazo.lib.game.model.GameConfig
import com.jalsazo.lib.game.model.GameViewConfig
import com.jalsazo.lib.game.model.NetworkCallback
import com.jalsazo.lib.game.model.UserInfo
import com.jalsazo.lib.goldeneye.largeimagemonitor.SvgaRecordTracker
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import com.jalsazo.lib.offline_resource.model.ResourceInfo
import app.call.component.CallComponent
import app.chat.inputpanel.BaseInputPanel
import app.config13.ActivityStack
import app.config13.Logger2
import app.bridge.JsBridge
import game.bridge.GameBridge
import game.bridge.EngineRenderer
import game.bridge.GameEngineLauncher
import game.bridge.H5GameController
import game.bridge.ViewSizeCheck
import game.bridge.ReportStatus14Coroutine
import game.bridge.ReportStatus8Coroutine
import game.bridge.NetworkStatusListener
import game.bridge.ReportStatus7Coroutine
import app.core.Logger
import gameengine.GameCallbackManager
import app.core.GameViewHost
import app.core.GameInfo2
import app.core.GameLaunchInfo
import app.core.ResourceCallback
import app.flags.registerNetworkCallback2
import helpers.LogHelper
import app.coroutine.JsBridgeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import dispatch.BuildState
import app.feature.live.stream.ui.LiveStreamActivity
import app.live.ui.LiveRoomActivity
import app.runtime.LoggerProxy
import jalsazo.camvideo.live.lib_commons.model.LiveStatParamModel
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import org.cocos2dx.lib.Cocos2dxAccelerometer
import org.cocos2dx.lib.Cocos2dxLib
import org.cocos2dx.lib.Cocos2dxOrientationHelper
import app.callbacks.PendingRequest
import app.live3.RoomReporter
import app.game.bridge2.StateObserver
import ralrolix.GameEventHandler
import app.game.bridge2.SilentGameSoundPlayer
import app.game.bridge2.RalroLixController
import app.game.bridge2.RalroLixDialog
import app.game.bridge2.GameSoundPlayer
import app.report2.ApmTracker
import strings.StringCodec
import app.timeout.DelayedInvokeSuspend
import live.room.ui.RoomTouchController
import app.chat2.VideoUploadController
import app.user3.UserManager
import app.util5.CommonUtils
import app.kv.ViewUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several unrelated tasks picked by code. The target must be the type that branch
 * casts to, or a ClassCastException follows. Any code above 10 goes to the input panel branch.
 * (Codes 0, 3 and 4, the activity's scheduled-task run, the process-lifecycle pause/stop dispatch and
 * the Facebook file-cache trim that R8 merged in here, are library code that no caller of this class
 * passes.)
 */
class GameTaskRunnable(val target: Any?, val code: Int) : Runnable {
    override fun run() {
        when (code) {
            // Cancels with interruption allowed, so a thread already running the request's future
            // is interrupted rather than left to finish.
            1 -> {
                (target as PendingRequest).future.cancel(true)
            }
            // Same as code 1, except that the target is the future itself rather than its owner.
            2 -> {
                (target as ListenableFuture<*>).cancel(true)
            }
            5 -> {
                // The loop has no exit of its own: each remove() blocks until a reference is
                // enqueued, and only an InterruptedException ends the task. The thread running
                // this code stays occupied until it is interrupted.
                val interval = target as SvgaRecordTracker
                val smallImageCache = interval.records
                try {
                    while (true) {
                        val ref = interval.referenceQueue.remove()
                        if (ref != null) {
                            // entries keyed by the enqueued reference are removed
                            val svgEntryFor = smallImageCache.entries
                                    .filter { it.key === ref }
                                    .map { it.key }
                            // Matching keys are gathered into a separate list first and removed
                            // afterwards, so the records map is not changed while its entries are
                            // being iterated.
                            for (key in svgEntryFor) {
                                smallImageCache.remove(key)
                            }
                            LoggerProxy.instance.d(SvgaRecordTracker.TAG, "remove SVGARecord ref = $ref")
                        }
                    }
                } catch (ignore: InterruptedException) {
                    return
                }
            }
            6 -> {
                val ralroLixController = target as RalroLixController
                val mGameController = ralroLixController.viewModelImpl
                val context: Context = ralroLixController.context
                val userGameCallback = ralroLixController.callback
                val builder = GameLaunchInfo.Builder()
                // Only web mode sets a path; in native mode builder.path keeps its default, and
                // the native branch later looks the resource up by game id when that path is
                // empty.
                if (!mGameController.nativeMode) {
                    builder.path = ralroLixController.gameUrl
                }
                // The room id is taken only while the current activity is a live room; a null id
                // from RoomReporter becomes an empty string, as it does outside a room.
                val roomId = if (ActivityStack.currentActivity is LiveRoomActivity) {
                    RoomReporter.roomId ?: ""
                } else {
                    ""
                }
                if (ActivityStack.currentActivity is LiveRoomActivity) {
                    val model = LiveStatParamModel()
                    // This reads topActivity while the checks use currentActivity; if the top
                    // activity is not a LiveRoomActivity, or it has no room params, the model
                    // keeps its defaults and those defaults are written to params.
                    val liveRoomActivity = ActivityStack.topActivity as? LiveRoomActivity
                    if (liveRoomActivity != null) {
                        val mRoomParams: BaseRoomParams? = liveRoomActivity.roomParams
                        if (mRoomParams != null) {
                            model.roomType = mRoomParams.roomType
                            model.liveId = mRoomParams.liveId ?: ""
                            model.anchorUid = mRoomParams.anchorUid ?: ""
                        }
                    }
                    mGameController.params[StringCodec.decode("om_idro")] = roomId
                    mGameController.params[StringCodec.decode("ve_idli")] = model.liveId
                    mGameController.params[StringCodec.decode("chor_uidan")] = model.anchorUid
                    mGameController.params[StringCodec.decode("_anchoris")] =
                            (UserManager.isAnchor() && ActivityStack.currentActivity is LiveStreamActivity).toString()
                    mGameController.params[StringCodec.decode("om_typero")] = model.roomType.toString()
                    mGameController.params[StringCodec.decode("zesi")] = StringCodec.decode("lfha")
                } else {
                    // Outside a live room, no room, live or anchor entries are added; only the
                    // size entry is written.
                    mGameController.params["si" + "ze"] = "fu" + "ll"
                }
                val gameId = ralroLixController.gameId
                mGameController.params[StringCodec.decode("me_idga")] = gameId
                // If the lazily obtained service is null or returns no app name, the decoded
                // fallback is stored instead.
                mGameController.params[StringCodec.decode("stho")] =
                        mGameController.serviceLazy.value?.getAppName() ?: StringCodec.decode("")
                val helperTag = StringCodec.decode("cialGameHelperSo")
                // Logs the params map, the room id and the nativeMode flag under the helper tag
                // before the launch info is built.
                LogHelper.appendAndLog(
                        StringBuilder().append(StringCodec.decode("nfig=co")).append(mGameController.params)
                                .append(StringCodec.decode("oomId=,r")).append(roomId)
                                .append(StringCodec.decode("sNative=,i")),
                        mGameController.nativeMode,
                        helperTag
                )
                builder.gameId = gameId
                builder.title = roomId
                builder.user = UserInfo(
                        UserManager.getUid(),
                        UserManager.prefs.getRegion(),
                        UserManager.getUserProperties()?.nickName ?: StringCodec.decode(""),
                        UserManager.getUserProperties()?.avatarUrl ?: StringCodec.decode("")
                )
                builder.viewConfig = GameViewConfig(0)
                builder.config = GameConfig(mGameController.params)
                // Validation runs only after the builder is filled. A null or empty gameId throws
                // IllegalArgumentException before any engine exists, but the params already
                // written stay in the controller's map.
                if (TextUtils.isEmpty(builder.gameId)) {
                    throw IllegalArgumentException("ga" + "meId can not be empty !")
                }
                val user = builder.user ?: throw IllegalArgumentException("us" + "erInfo can not be empty !")
                // Builder fields are copied by hand: builder.path becomes launchInfo.gameId, the
                // game id goes to the session's gameId, and builder.title (the room id) becomes
                // the session's roomId.
                val launchInfo = GameLaunchInfo()
                val gameInfo = GameInfo2("", "", null)
                gameInfo.data = emptyMap()
                launchInfo.session = gameInfo
                launchInfo.gameId = builder.path
                gameInfo.gameId = builder.gameId
                launchInfo.viewConfig = builder.viewConfig
                launchInfo.user = user
                gameInfo.roomId = builder.title
                launchInfo.config = builder.config
                // nativeMode true selects the Cocos2dx bridge below; false selects the H5
                // controller.
                val mEngineType = if (mGameController.nativeMode) {
                    GameCallbackManager.EngineType.NATIVE
                } else {
                    GameCallbackManager.EngineType.WEB
                }
                // This one timestamp goes to the callback, the APM event and the engine, so every
                // later report measures from the same starting moment.
                val startUpTime = System.currentTimeMillis()
                val callback = ResourceCallback(
                        mEngineType,
                        launchInfo,
                        startUpTime,
                        userGameCallback
                )
                // The engine label and start time are reported here, before the engine is built,
                // so the event is sent even if native setup later fails.
                ApmTracker.reportEvent(
                        StringCodec.decode("_game_init_startupfl"),
                        StringCodec.decode(if (mEngineType == GameCallbackManager.EngineType.WEB) "bwe" else "cosco"),
                        gameInfo.gameId,
                        Pair(StringCodec.decode("aytimepl"), startUpTime.toString())
                )
                val engine: GameViewHost
                if (mEngineType == GameCallbackManager.EngineType.WEB) {
                    engine = H5GameController(context.applicationContext, launchInfo, startUpTime, callback)
                } else {
                    val gameBridge = GameBridge()
                    engine = gameBridge
                    val applicationContext = context.applicationContext
                    gameBridge.playTime = startUpTime
                    gameBridge.context = applicationContext
                    val engineLogger = Logger
                    engineLogger.i("8ebeee0e6f6", "5bd1d6fe")
                    // If the native library fails to load, only a status coroutine is posted, and
                    // the bridge gets no view or container. The code after the branch still sets
                    // the delegate and calls engine.start().
                    if (!Cocos2dxLib.load()) {
                        BuildState.launchOnMain(ReportStatus14Coroutine(callback, null) as suspend CoroutineScope.() -> Unit)
                    } else {
                        gameBridge.gameId = gameInfo.gameId
                        // Only a stored Boolean true turns the accelerometer on; a missing entry,
                        // a null config or a non-Boolean value such as the string "true" gives
                        // false.
                        val accelerometerFlag = launchInfo.config?.configMap?.get("ac" + "celerometerEnabled")
                        gameBridge.accelerometerEnabled = (accelerometerFlag as? Boolean) ?: false
                        val view = Cocos2dxGLSurfaceView(applicationContext)
                        view.setRenderMode(1)
                        view.surfaceReady = AtomicBoolean(false)
                        // The view registers itself as its own surface-texture listener, and
                        // surfaceReady starts false before any surface exists.
                        view.setSurfaceTextureListener(view)
                        view.setFocusableInTouchMode(true)
                        view.setOpaque(false)
                        // engineState is read once, only for the log line; each condition below
                        // queries the engine state again.
                        val engineState = Cocos2dxLib.getEngineState()
                        val initMode: Int
                        // initMode 1 means the engine is prepared and not launching. 0 means it is
                        // busy, so readyToInit stays false and ReportStatus7Coroutine runs. 2 means it
                        // is idle or destroying.
                        if (!Cocos2dxLib.nativeIsLaunching()
                                && Cocos2dxLib.getEngineState() == Cocos2dxLib.u.PREPARE) {
                            view.readyToInit = true
                            initMode = 1
                        } else if (Cocos2dxLib.getEngineState() != Cocos2dxLib.u.IDLE
                                && Cocos2dxLib.getEngineState() != Cocos2dxLib.u.DESTROYING) {
                            initMode = 0
                        } else {
                            view.readyToInit = true
                            initMode = 2
                        }
                        Log.w("Cocos2dxGLSurfaceView", "in" + "itView enter: " + initMode + ":" + engineState)
                        view.setFocusableInTouchMode(true)
                        val backgroundColor = launchInfo.viewConfig?.backgroundColor ?: 0
                        gameBridge.container = FrameLayoutWrapper(applicationContext)
                        // The setup path depends on the runtime superclass of
                        // Cocos2dxGLSurfaceView: a GLSurfaceView superclass gets EGL, format,
                        // background and z-order set on the view itself. Otherwise, a superclass
                        // ending in .GLTextureView gets EGL settings, and the background colour
                        // goes to the container.
                        val canonicalName = Cocos2dxGLSurfaceView::class.java.superclass.canonicalName
                        if (canonicalName != null && canonicalName == "an" + "droid.opengl.GLSurfaceView") {
                            val surfaceView = (view as Any) as GLSurfaceView
                            surfaceView.setPreserveEGLContextOnPause(true)
                            // Requests 8 bits each for red, green, blue and alpha, with a 16-bit
                            // depth buffer and an 8-bit stencil buffer.
                            surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 8)
                            surfaceView.holder.setFormat(-3)
                            surfaceView.setBackgroundColor(backgroundColor)
                            surfaceView.setZOrderOnTop(true)
                        } else {
                            val superName = Cocos2dxGLSurfaceView::class.java.superclass.canonicalName
                            if (superName != null
                                    && superName.endsWith(".G" + "LTextureView", false)) {
                                val textureView = (view as Any) as GLTextureView2
                                textureView.setPreserveEGLContextOnPause(true)
                                textureView.setEGLConfigChooser(8, 8, 8, 8, 16, 8)
                            }
                            view.setOpaque(false)
                            // A colour of 0 is also the fallback when viewConfig is null, so in
                            // that case the container keeps its own background.
                            if (backgroundColor != 0) {
                                gameBridge.container?.setBackgroundColor(backgroundColor)
                            }
                        }
                        gameBridge.glSurfaceView = view
                        // The renderer starts with an empty resource path; the real path is filled
                        // in only if a file path is found below.
                        val renderer = EngineRenderer()
                        renderer.cocos2dxGLSurfaceView = view
                        renderer.resourcePath = ""
                        renderer.sleepCount = 100
                        view.setCocos2dxRenderer(renderer)
                        // readyToInit is false only in the busy case (initMode 0), so only that
                        // case reports through ReportStatus7Coroutine and skips loading.
                        if (!view.readyToInit) {
                            BuildState.launchOnMain(ReportStatus7Coroutine(callback, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            gameBridge.messageChannel = JsBridge(applicationContext, launchInfo, view)
                            val filePath: String?
                            if (launchInfo.gameId.length == 0) {
                                val info: ResourceInfo? = GarveFenHelper.queryResource(gameInfo.gameId, "")
                                filePath = info?.filePath
                            } else {
                                filePath = launchInfo.gameId
                            }
                            engineLogger.i("8ebeee0e6f6", "7e005a73d" + filePath)
                            // A null or empty file path posts ReportStatus8Coroutine. In that case
                            // no status listener, container view, timeout check or network
                            // callback is set up.
                            if (filePath != null && filePath.length != 0) {
                                gameBridge.glSurfaceView?.getCocos2dxRenderer()?.resourcePath = filePath
                                val viewConfig = launchInfo.viewConfig
                                if (viewConfig != null) {
                                    val sizedRenderer = gameBridge.glSurfaceView?.getCocos2dxRenderer()
                                    if (sizedRenderer != null) {
                                        // The renderer takes its size from the view config, which
                                        // was built above as GameViewConfig(0).
                                        val viewWidth = viewConfig.viewWidth
                                        val viewHeight = viewConfig.viewHeight
                                        sizedRenderer.width = viewWidth
                                        sizedRenderer.height = viewHeight
                                    }
                                }
                                // The same BooleanRef is handed to both GameEngineLauncher and
                                // ViewSizeCheck, so both read and write one shared flag for this
                                // launch.
                                val launchFlag = kotlin.jvm.internal.Ref.BooleanRef()
                                view.setOnCocos2dxStatusListener(
                                        GameEngineLauncher(launchFlag, gameBridge, startUpTime, view, backgroundColor, callback)
                                )
                                gameBridge.accelerometer = Cocos2dxAccelerometer(applicationContext)
                                gameBridge.orientationHelper = Cocos2dxOrientationHelper(applicationContext)
                                gameBridge.container?.addView(view)
                                val unit = TimeUnit.SECONDS
                                val timeoutCheck = ViewSizeCheck(launchFlag, callback, view)
                                // After 5 seconds on the main thread, the delayed block calls
                                // timeoutCheck.check(). Because it runs in GlobalScope, it is not
                                // cancelled when the controller or activity goes away.
                                GlobalScope.launch(Dispatchers.Main, block = DelayedInvokeSuspend(unit, 5L, { _: Any?, _: Any? -> timeoutCheck.check() }, null) as suspend CoroutineScope.() -> Unit)
                                // The callback is registered with the application context and kept
                                // on the bridge, so it can be reached through
                                // gameBridge.networkCallback later.
                                val networkCallback = NetworkCallback(applicationContext, NetworkStatusListener(gameBridge))
                                registerNetworkCallback2(applicationContext, networkCallback)
                                gameBridge.networkCallback = networkCallback
                            } else {
                                BuildState.launchOnMain(ReportStatus8Coroutine(callback, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                }
                // The delegate is set before start, and the event listener is attached through it
                // after start; the sound players go to the controller, whose status listener
                // hands each game sound to them.
                mGameController.delegate = engine
                engine.start()
                mGameController.delegate?.setEventListener(GameEventHandler())
                mGameController.addListener(GameSoundPlayer())
                mGameController.addListener(SilentGameSoundPlayer())
                // The view is read back through the delegate, so it is the view of the engine just
                // started; it is null if the delegate returns none.
                val gameView = mGameController.delegate?.getView()
                ViewUtils.setGoneIfHidden(ralroLixController.rootView, true)
                ralroLixController.gameView?.addGameView(gameView)
                Logger2.logInfo(StringCodec.decode("cialGameControllerSo"), StringCodec.decode("me addWebViewga"))
                val viewModel = ralroLixController.viewModelImpl
                var gameSession = ralroLixController.gameSession
                // A dialog-backed session is created only on the first launch; later launches
                // reuse the stored instance and set it as the status listener again.
                if (gameSession == null) {
                    gameSession = RalroLixDialog(
                            ralroLixController.activity,
                            StateObserver(ralroLixController)
                    )
                    ralroLixController.gameSession = gameSession
                }
                viewModel.setStatusListener(gameSession)
                // The event listener set on the delegate above is different from these: the
                // controller's own event and error listeners come from the RalroLixController.
                ralroLixController.viewModelImpl.setEventListener(ralroLixController.nativeCallHandler)
                ralroLixController.viewModelImpl.setErrorListener(ralroLixController.statusListener)
            }
            7 -> {
                (target as VideoUploadController).cancelTranscode()
            }
            8 -> {
                val jsBridgeImpl = target as JsBridgeImpl
                val host = jsBridgeImpl.ralraTia
                // Nothing happens when ralraTia is null. Otherwise, the incoming call is shown
                // with the bridge's activity and current upload status.
                if (host != null) {
                    val activity = jsBridgeImpl.activity
                    CommonUtils.lifecycleScopeOf(activity)
                    host.showIncomingCall(activity, jsBridgeImpl.uploadStatus)
                }
            }
            9 -> {
                val controller = target as RoomTouchController
                controller.doubleTapEnabled = true
            }
            // Does nothing if the component has no content view.
            10 -> (target as CallComponent).contentView?.requestLayout()
            else -> (target as BaseInputPanel).emoticonPicker?.setVisibility(View.VISIBLE)
        }
    }
}
