/*
 * Drives the Cocos2dx native engine from a GL texture view's render callbacks, and only starts
 * drawing once onSurfaceCreated has run nativeInit and set surfaceReady. surfaceReady gates both
 * onDrawFrame and onSurfaceChanged, so nothing reaches the engine before initialization succeeds.
 * Engine state is global in Cocos2dxLib. Surface creation therefore checks for a previous engine
 * that is still being destroyed, can poll up to sleepCount times, and reports failure to
 * startListener with the codes -6, -7 or -9 instead of initializing. Each drawn frame is padded
 * with a sleep so rendering does not run faster than frameIntervalMs.
 */
package game.bridge

import android.util.Log
import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView
import com.jalsazo.lib.game.engine.GLTextureView2
import org.cocos2dx.lib.Cocos2dxLib
import org.cocos2dx.lib.Cocos2dxLib.OnGameEngineStartListener

class EngineRenderer : GLTextureView2.GLRenderer {
    /** 渲染尺寸和路径 */
    var width: Int = 0
    var height: Int = 0
    /**
     * width, height and resourcePath are read only by nativeInit in onSurfaceCreated, so they must
     * be set before the surface is created.
     */
    var resourcePath: String? = null

    /**
     * While paused is true, onDrawFrame returns at once, without rendering and without the pacing
     * sleep.
     */
    var paused = false
    var cocos2dxGLSurfaceView: Cocos2dxGLSurfaceView? = null
    var startListener: OnGameEngineStartListener? = null

    /**
     * Set to true only after nativeInit has run. It is never reset here, so a second
     * onSurfaceCreated on the same renderer is ignored.
     */
    @JvmField var surfaceReady = false

    companion object {
        /**
         * Integer division makes this 16 ms rather than 16.67. It lives in the companion object
         * and is mutable, so changing it affects every renderer.
         */
        var frameIntervalMs: Long = 1000L / 60
        const val initialSleepCount: Int = 0
    }

    /**
     * Counts the remaining 30 ms polls while waiting for a previous engine to finish destroying.
     * It is never reset, so polls used by one creation are gone for later ones. With the default
     * of 0, the wait loop exits without sleeping.
     */
    var sleepCount: Int = initialSleepCount

    override fun onDrawFrame() {
        // 暂停或 surface 未就绪时不渲染
        if (paused || !surfaceReady) {
            return
        }
        val renderStartMs = System.currentTimeMillis()
        Cocos2dxLib.nativeRender()
        // Pacing example: if nativeRender takes 5 ms against a 16 ms interval, the thread sleeps
        // 11 ms; if it takes 16 ms or more, there is no sleep.
        val renderCostMs = System.currentTimeMillis() - renderStartMs
        val targetIntervalMs = frameIntervalMs
        if (renderCostMs < targetIntervalMs) {
            try {
                // 补足休眠时间，保持帧率稳定
                Thread.sleep(targetIntervalMs - renderCostMs)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    override fun onSurfaceChanged(newWidth: Int, newHeight: Int) {
        // Size changes that arrive before initialization are dropped; the engine gets its first
        // size from width and height in nativeInit.
        if (surfaceReady) Cocos2dxLib.nativeOnSurfaceChanged(newWidth, newHeight)
    }

    override fun onSurfaceCreated() {
        if (surfaceReady) {
            Log.w(
                "cos2dxRendererCo".substring(14, 16) + "cos2dxRendererCo".substring(0, 14),
                "SurfaceCreated, Repeat executionon".substring(32, 34) + "SurfaceCreated, Repeat executionon".substring(0, 32)
            )
            return
        }
        try {
            var overlap = false
            // overlap is true when an engine is being destroyed and this renderer's view is still
            // the current Cocos2dxGLSurfaceView instance.
            if (Cocos2dxLib.getEngineState() == Cocos2dxLib.u.DESTROYING && cocos2dxGLSurfaceView == Cocos2dxGLSurfaceView.getInstance()) {
                overlap = true
            }
            Log.w(
                "cos2dxRendererCo".substring(14, 16) + "cos2dxRendererCo".substring(0, 14),
                "SurfaceCreated, overlap:on".substring(24, 26) + "SurfaceCreated, overlap:on".substring(0, 24) + overlap + " " + Cocos2dxLib.getEngineState()
            )
            // 上一个引擎对象仍在销毁时，按 sleepCount 次数等待
            if (cocos2dxGLSurfaceView != Cocos2dxGLSurfaceView.getInstance() || overlap) {
                // The post-decrement tests the old value: a sleepCount of 3 allows three 30 ms
                // sleeps (90 ms) and leaves sleepCount at -1.
                while (Cocos2dxLib.getEngineState() == Cocos2dxLib.u.DESTROYING && sleepCount-- > 0) {
                    Thread.sleep(30)
                    Log.w(
                        "cos2dxRendererCo".substring(14, 16) + "cos2dxRendererCo".substring(0, 14),
                        "SurfaceCreated, sleep, sleepCount:on".substring(34, 36) + "SurfaceCreated, sleep, sleepCount:on".substring(0, 34) + sleepCount
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(
                "cos2dxRendererCo".substring(14, 16) + "cos2dxRendererCo".substring(0, 14),
                "SurfaceCreated, sleep, e:on".substring(25, 27) + "SurfaceCreated, sleep, e:on".substring(0, 25) + e.message,
                e
            )
        }
        if (Cocos2dxLib.getEngineState() == Cocos2dxLib.u.DESTROYING) {
            // If the state is still DESTROYING after the wait, creation gives up with -6 while the
            // native side reports launching. Otherwise the state is forced to PREPARE so
            // initialization can go ahead.
            if (Cocos2dxLib.nativeIsLaunching()) {
                Log.w(
                    "cos2dxRendererCo".substring(14, 16) + "cos2dxRendererCo".substring(0, 14),
                    "SurfaceCreated, Waiting for a timeout, the last game engine object is still being destroyedon".substring(91, 93) +
                        "SurfaceCreated, Waiting for a timeout, the last game engine object is still being destroyedon".substring(0, 91)
                )
                if (startListener != null) {
                    startListener!!.onGameEngineInitialized(-6)
                }
                return
            } else {
                Cocos2dxLib.setEngineState(Cocos2dxLib.u.PREPARE)
            }
        }
        // The lock is on the class, so the PREPARE check and nativeInit run as one step with
        // respect to every other EngineRenderer instance.
        synchronized(EngineRenderer::class.java) {
            // Any state other than PREPARE aborts: IDLE reports -9, and any other state reports
            // -7. surfaceReady stays false in both cases.
            if (Cocos2dxLib.getEngineState() != Cocos2dxLib.u.PREPARE) {
                if (Cocos2dxLib.getEngineState() == Cocos2dxLib.u.IDLE) {
                    Log.w(
                        "cos2dxRendererCo".substring(14, 16) + "cos2dxRendererCo".substring(0, 14),
                        "SurfaceCreated, Proactively canceled the game initialization.on".substring(61, 63) +
                            "SurfaceCreated, Proactively canceled the game initialization.on".substring(0, 61)
                    )
                    if (startListener != null) {
                        startListener!!.onGameEngineInitialized(-9)
                    }
                } else {
                    Log.w(
                        "cos2dxRendererCo".substring(14, 16) + "cos2dxRendererCo".substring(0, 14),
                        "SurfaceCreated, There already exists a game engine objecton".substring(57, 59) +
                            "SurfaceCreated, There already exists a game engine objecton".substring(0, 57)
                    )
                    if (startListener != null) {
                        startListener!!.onGameEngineInitialized(-7)
                    }
                }
                return
            }
            Cocos2dxLib.nativeInit(width, height, resourcePath, startListener)
            surfaceReady = true
        }
        System.nanoTime()
        System.nanoTime()
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }
}
