/*
 * Hosts a Cocos2d-x game view and its JS bridge. Listeners from the host are wrapped as commands
 * and registered on messageChannel, and dispatchEvent pushes native events to the game while the
 * engine runs. setCallbackHandler drives teardown: it either cleans up at once or first sends a
 * destroyGame request to the game, and each branch calls cleanupEngine, directly or from the
 * reply. cleanupEngine stores the final result in destroyCompletion, releases engine audio focus,
 * and then drops views, handlers and the network callback on the main thread. The set* methods
 * therefore need messageChannel set beforehand and do nothing after cleanup.
 */
package game.bridge

import app.common.util.Analytics
import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.audio4.AudioFocusRunner
import app.bridge.JsBridge
import app.game.bridge.NativeCallHandler as NativeCallListener
import app.game.bridge.SoundEventListener
import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView
import com.jalsazo.lib.game.model.NetworkCallback
import com.jalsazo.lib.game.model.bridge.CallBackEntity
import app.bridge2.AsyncBridgeCommand
import app.bridge2.OpenCheckoutCommand
import app.bridge2.CloseWebCommand
import app.bridge2.DeleteAccountCommand
import app.bridge2.OpenRechargeCommand
import app.bridge2.FeedbackSubmitCommand
import app.bridge2.GetTokenCommand
import app.bridge2.HttpRequestCommand
import app.bridge2.LoadImageCommand
import app.bridge2.LoadPdfCommand
import app.bridge2.NativeCallHandler
import app.bridge2.PlayAudioHandler
import app.bridge2.PlayerStatusChangeHandler
import app.bridge2.ProxyRequestHandler
import app.bridge2.GameStatusChangeCommand
import app.bridge2.SuspendBridgeCommand
import app.core.GameLoadable
import app.core.GameViewHost
import app.config13.Logger2 as Logger
import kotlinx.coroutines.CoroutineScope
import app.report2.ApmTracker
import app.game.bridge.JsEventListener
import app.game.bridge2.RalroLixDialog
import app.flags.unregisterNetworkCallback
import org.cocos2dx.lib.Cocos2dxAccelerometer
import org.cocos2dx.lib.Cocos2dxAudioFocusManager
import org.cocos2dx.lib.Cocos2dxLib
import org.cocos2dx.lib.Cocos2dxOrientationHelper
import dispatch.BuildState
import text.StringCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class GameBridge : GameViewHost {
    var context: Context? = null
    @JvmField
    var glSurfaceView: Cocos2dxGLSurfaceView? = null
    var container: FrameLayout? = null
    var gameId = ""
    @JvmField
    var messageChannel: JsBridge? = null
    /**
     * Only read here, as the play-time value of the destroy report built in setCallbackHandler.
     */
    var playTime: Long = 0
    /**
     * Selects the setCallbackHandler branch: false means cleanup runs at once with reason -2. The
     * destroyCompletion closure resets it to false.
     */
    var destroyInProgress = false
    /**
     * Assigned by cleanupEngine to deliver the final result. Each invoker nulls it afterwards, so
     * one assignment delivers at most once.
     */
    @JvmField
    var destroyCompletion: (() -> Unit)? = null
    @JvmField
    val coroutineScope = CoroutineScope(Dispatchers.IO)
    @JvmField
    var destroyPending = false
    var networkCallback: NetworkCallback? = null
    @JvmField
    var accelerometer: Cocos2dxAccelerometer? = null
    @JvmField
    var orientationHelper: Cocos2dxOrientationHelper? = null
    /** Whether the game's config asks for the accelerometer (its "accelerometerEnabled" entry). */
    var accelerometerEnabled = false

    /**
     * Prefers the wrapping container and falls back to the bare surface view; both are null after
     * cleanupEngine.
     */
    override fun getView(): View? {
        return container ?: glSurfaceView
    }

    /**
     * Registers twelve command handlers that all report to the same callback. With messageChannel
     * null, every call is skipped.
     */
    override fun setStatusListener(callback: RalroLixDialog) {
        messageChannel?.registerCommand(HttpRequestCommand(callback))
        messageChannel?.registerCommand(LoadImageCommand(callback))
        messageChannel?.registerCommand(ProxyRequestHandler(callback))
        messageChannel?.registerCommand(DeleteAccountCommand(callback))
        messageChannel?.registerCommand(SuspendBridgeCommand(callback))
        messageChannel?.registerCommand(CloseWebCommand(callback))
        messageChannel?.registerCommand(OpenCheckoutCommand(callback))
        messageChannel?.registerCommand(FeedbackSubmitCommand(callback))
        messageChannel?.registerCommand(LoadPdfCommand(callback))
        messageChannel?.registerCommand(GetTokenCommand(callback))
        messageChannel?.registerCommand(AsyncBridgeCommand(callback))
        messageChannel?.registerCommand(OpenRechargeCommand(callback))
    }

    override fun dispatchEvent(event: String, data: HashMap<String, Any?>) {
        // Events are dropped while the engine is IDLE or DESTROYING, including after
        // setCallbackHandler moves a launching engine to DESTROYING.
        if (Cocos2dxLib.getEngineState() != Cocos2dxLib.u.IDLE && Cocos2dxLib.getEngineState() != Cocos2dxLib.u.DESTROYING) {
            Logger.i("8ebeee0e6f6", "5f38e7${event}")
            // gameId is added only when absent, so a caller's value wins; the caller's map is
            // modified in place.
            if (!data.containsKey("ga" + "meId")) {
                data.put("ga" + "meId", gameId)
            }
            @Suppress("UNCHECKED_CAST")
            messageChannel?.sendNativeCommand(event, data as HashMap<String, Any>, null)
        }
    }

    override fun setEventListener(callback: NativeCallListener) {
        messageChannel?.registerCommand(NativeCallHandler(callback))
    }

    /**
     * The engine inits when the view's surface is created (the renderer's surface callback); when
     * the surface is already there, that init is run now on the render thread. A second init on
     * the same renderer is skipped by the renderer itself.
     */
    override fun start() {
        val view = glSurfaceView ?: return
        val renderer = view.cocos2dxRenderer ?: return
        view.queueEvent { renderer.onSurfaceCreated() }
    }

    override fun setCompletionListener(callback: JsEventListener) {
        messageChannel?.registerCommand(PlayerStatusChangeHandler(callback))
    }

    override fun setErrorListener(callback: SoundEventListener) {
        messageChannel?.let {
            it.registerCommand(GameStatusChangeCommand(callback))
            // gameId is handed over as it stands now, so it must be set before this listener is
            // registered.
            it.registerCommand(PlayAudioHandler(gameId, callback))
        }
    }

    override fun setCallbackHandler(callback: ((CallBackEntity) -> Unit)?) {
        Logger.i("8ebeee0e6f6", "0615a9${destroyInProgress}")
        // The report's duration is now minus this; for example, a result 1200 ms later reports
        // 1200.
        val startTime = System.currentTimeMillis()
        // Reports the destroy result before handing it to the caller
        val wrappedCallback: (CallBackEntity) -> Unit = { entity: CallBackEntity ->
            ApmTracker.reportEvent(
                StringCodec.decode("_game_destroyfl"), StringCodec.decode("cosco"), gameId,
                StringCodec.decode("sultre") to entity.code.toString(),
                StringCodec.decode("ror_messageer") to entity.msg,
                StringCodec.decode("aytimepl") to playTime.toString(),
                StringCodec.decode("tm") to (System.currentTimeMillis() - startTime).toString()
            )
            callback?.invoke(entity)
        }

        // A permitted surface view whose engine is still in PREPARE or LAUNCH is kept and moved to
        // DESTROYING.
        glSurfaceView?.let { surfaceView ->
            if (surfaceView.permissionGranted) {
                if (Cocos2dxLib.getEngineState() == Cocos2dxLib.u.PREPARE || Cocos2dxLib.getEngineState() == Cocos2dxLib.u.LAUNCH) {
                    surfaceView.keepEngine = true
                    Cocos2dxLib.setEngineState(Cocos2dxLib.u.DESTROYING)
                }
            }
        }

        // cleanupEngine must run before the posted block, because it is what assigns
        // destroyCompletion.
        if (!destroyInProgress) {
            cleanupEngine(-2, null, wrappedCallback)
            BuildState.launchOnMain {
                destroyCompletion?.invoke()
                destroyCompletion = null
            }
        } else {
            // With no caller to notify or an IDLE engine, the game is skipped and reason 2 maps to
            // the success message.
            if (callback == null || Cocos2dxLib.getEngineState() == Cocos2dxLib.u.IDLE) {
                cleanupEngine(2, null, wrappedCallback)
                BuildState.launchOnMain {
                    destroyCompletion?.invoke()
                    destroyCompletion = null
                }
            } else {
                val functionName = "de" + "stroyGame"
                val callbackWrapper: (CallBackEntity) -> Unit = { entity: CallBackEntity ->
                    if (entity.code == -1) {
                        // Reply code -1 is cleaned up with reason -1, the timeout message. The
                        // completion is posted here only if destroyInProgress is already false.
                        cleanupEngine(-1, null, wrappedCallback)
                        if (!destroyInProgress) {
                            BuildState.launchOnMain {
                                destroyCompletion?.invoke()
                                destroyCompletion = null
                            }
                        }
                    } else {
                        // Any other reply becomes the result unchanged, and destroyCompletion is
                        // not invoked on this path.
                        cleanupEngine(entity.code, entity, wrappedCallback)
                    }
                }
                val params = HashMap<String, Any?>()
                if (!params.containsKey("ga" + "meId")) {
                    params.put("ga" + "meId", gameId)
                }
                GlobalScope.launch(block = RequestCoroutine(1000L, callbackWrapper, params, this, functionName, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * The reason only builds the default message when result is null: -2 is not-initialised, -1 is
     * timeout, and anything else is success. For example, cleanupEngine(2, null, cb) later yields
     * code 2 with the success text.
     */
    fun cleanupEngine(
        reason: Int,
        result: CallBackEntity?,
        callback: ((CallBackEntity) -> Unit)?
    ) {
        Logger.i("8ebeee0e6f6", "df90f")
        // Only stored here; delivery happens when a caller invokes destroyCompletion.
        destroyCompletion = {
            destroyInProgress = false
            callback?.invoke(
                result ?: CallBackEntity(
                    reason,
                    when (reason) {
                        -2 -> "Do" + "n't need destroy game, game engine object is not init."
                        -1 -> "de" + "stroy game timeout."
                        else -> "de" + "stroy game success."
                    },
                    this.gameId,
                    System.currentTimeMillis(),
                    null
                )
            )
        }
        // Give up the audio focus held by the engine
        synchronized(Cocos2dxAudioFocusManager::class.java) {
            // The static focus holder. After its focus is abandoned, the holder is cast to the
            // surface view to queue AudioFocusRunner on its render thread, then cleared.
            val focusHolder = Cocos2dxAudioFocusManager.g
            if (focusHolder != null) {
                // abandonAudioFocus returns 1 (AUDIOFOCUS_REQUEST_GRANTED) on success; either way,
                // the queued runner and the reset still follow.
                if ((focusHolder.context.getSystemService(StringCodec.decode("dioau")) as AudioManager)
                        .abandonAudioFocus(Cocos2dxAudioFocusManager.T) == 1
                ) {
                    Log.d(StringCodec.decode("dioFocusManagerAu"), StringCodec.decode("andonAudioFocus succeed!ab"))
                } else {
                    Log.e(StringCodec.decode("dioFocusManagerAu"), StringCodec.decode("andonAudioFocus failed!ab"))
                }
                (focusHolder as Cocos2dxGLSurfaceView).queueEvent(AudioFocusRunner())
                // Cleared so that a second cleanupEngine finds no holder and skips the audio work.
                Cocos2dxAudioFocusManager.g = null
            }
        }
        // Handlers are cleared before messageChannel is dropped, so registered commands stop
        // running. An exception is only logged, which leaves later fields in this block still set.
        BuildState.launchOnMain {
            try {
                networkCallback?.let {
                    unregisterNetworkCallback(context, it)
                }
                networkCallback = null
                context = null
                container?.removeAllViews()
                container = null
                messageChannel?.let { it.commandRegistry.handlers.clear() }
                messageChannel = null
                accelerometer = null
                orientationHelper = null
                glSurfaceView = null
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("8ebeee0e6f6", "3d072f4e5f9${e.message}", e)
            }
        }
    }

    /**
     * Returns a new Analytics wrapping this host on every call.
     */
    override fun getLoadListener(): GameLoadable? {
        return Analytics(this)
    }
}
