/*
 * Turns Cocos2dx engine status events for one game session into session side effects and
 * StatusCallback notifications. onStateChanged marks the shared completed flag. On state 0 it
 * installs the JavaScript bridge and registers a message-channel command that posts a
 * background-setting task onto a view, then reports success. On any other state it may release the
 * sync GL thread, may schedule deletion of the game's resources, and reports the error.
 * onDestroyed clears the JavaScript interface and runs the session's destroyCompletion once on a
 * coroutine. Both callback calls run on GlobalScope, not on the engine's calling thread.
 */
package game.bridge

import androidx.transition.GarveFenHelper
import android.view.View
import app.bridge2.IntResultCallback
import app.bridge2.CacheHandle
import app.core.Logger
import app.game.bridge.StatusCallback
import app.offline.ssr.ResourceDeleteTask
import app.offline.ssr.TaskLauncher
import app.report2.ApmTracker
import app.text.StringDecoder
import app.text.StringMatcher
import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView
import java.util.Collections
import kotlin.jvm.internal.Ref
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.cocos2dx.lib.Cocos2dxLib
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 游戏引擎启动监听器
 * 处理 Cocos2dx 引擎生命周期事件，管理资源清理、状态回调和错误处理
 *
 * @param session 游戏桥接实例，提供游戏ID和消息通道
 * @param surfaceView 游戏表面视图，用于判断投递背景设置的视图
 * @param completed 引擎完成状态标志，收到引擎状态回调后置为 true
 * @param startTime 游戏启动时间戳
 * @param resultCode 结果代码，传给背景设置任务
 * @param callback 游戏状态回调，处理引擎状态变化
 */
internal class GameEngineLauncher(
    private val completed: Ref.BooleanRef, // 完成标志
    private val session: GameBridge,
    private val startTime: Long, // 开始时间
    private val surfaceView: Cocos2dxGLSurfaceView,
    private val resultCode: Int, // 结果码
    private val callback: StatusCallback? // 回调
) : Cocos2dxGLSurfaceView.StatusListener {
    /**
     * cls and msg go through Kotlin's nullable toString, so a null value is reported as the text
     * "null".
     */
    override fun onEngineError(pkg: String?, cls: String?, msg: String?) {
        Logger.i("8ebeee0e6f6", "5c8f7" + pkg + "8892926" + cls + "fa352" + msg)

        // 上报错误事件
        ApmTracker.reportEvent(
            StringDecoder.decode("_game_exceptionfl"),
            StringDecoder.decode("cosco"),
            session.gameId,
            StringDecoder.decode("aytimepl") to startTime.toString(),
            StringDecoder.decode("ror_messageer") to cls.toString(),
            StringDecoder.decode("ackst") to msg.toString()
        )
    }

    override fun onDestroyed() {
        Logger.i("8ebeee0e6f6", "d9637")
        // 清理 JavaScript 桥接
        Cocos2dxJavascriptJavaBridge.setCallNativeInterface(
            "droidJSBridgeAn".substring(13, 15) + "droidJSBridgeAn".substring(0, 13),
            null
        )
        // 异步执行销毁回调
        GlobalScope.launch {
            // The completion is invoked and then cleared inside the same coroutine, away from the
            // engine's thread.
            session.destroyCompletion?.invoke()
            session.destroyCompletion =
                null
        }
        GarveFenHelper.updateSubscription(session.gameId, startTime.toString(), true, false)
    }

    override fun onStateChanged(state: Int) {
        // 标记已收到引擎状态回调
        completed.element = true

        // 获取状态消息
        val message = Cocos2dxLib.getStatusMsg(state)
        // A local copy is taken so the coroutines below capture this value.
        val callback: StatusCallback? = callback

        if (state == 0) {
            // 引擎启动成功
            session.destroyInProgress = true
            Logger.i("8ebeee0e6f6", "d1bbdd511d")

            // 设置 JavaScript 桥接
            Cocos2dxJavascriptJavaBridge.setCallNativeInterface(
                "An" + "droidJSBridge",
                JsBridgeCallback(session)
            )
            if (session.messageChannel != null) {
                session.messageChannel!!.registerCommand(
                    CacheHandle(object : IntResultCallback {
                        override fun onResult(result: Int) {
                            // The superclass's canonicalName can be null, for example for a local
                            // or anonymous class; in that case the container is used.
                            val canonicalName = surfaceView.javaClass.superclass.canonicalName
                            val view: View? = when {
                                canonicalName != null
                                        && StringMatcher.matches(
                                    "droid.opengl.GLSurfaceViewan", 26, 28,
                                    "droid.opengl.GLSurfaceViewan".substring(0, 26), canonicalName
                                ) -> {
                                    session.glSurfaceView
                                }
                                else -> session.container
                            }

                            // When the chosen view is null, nothing is posted. view.post runs the
                            // runnable on the view's UI thread.
                            if (view != null) {
                                view.post(
                                    SetBackgroundRunnable(
                                        view, result, resultCode
                                    )
                                )
                            }
                        }
                    })
                )
            }
            // 异步通知成功
            GlobalScope.launch {
                if (callback != null) {
                    callback.onSuccess()
                }
            }
            GarveFenHelper.updateSubscription(session.gameId, startTime.toString(), true, true)
        } else {
            Logger.w("8ebeee0e6f6", "8e7706a18ff" + state + "e893d" + message)
            // 除这些错误外都需要释放同步 GL 线程
            if (state != -3 && state != -6 && state != -7 && state != -10) {
                Cocos2dxLib.nativeReleaseSyncGLThread()
            }
            // 这些错误需要删除游戏资源
            if (state == -12 || state == -11 || state == -8 || state == -5 || state == -4) {
                // Builds the one task key, "n_" followed by the game id, so a game id of g1 gives
                // n_g1.
                val fastBenchTaskList = Collections.singletonList(
                    "n_" + session.gameId
                )
                TaskLauncher.launch(
                    ResourceDeleteTask(
                        fastBenchTaskList,
                        null,
                        "0"
                    )
                )
            }
            // 异步通知错误
            GlobalScope.launch {
                // A null callback means the error is logged but nobody is notified.
                if (callback != null) {
                    callback.onError(state, message)
                }
            }
        }
    }
}
