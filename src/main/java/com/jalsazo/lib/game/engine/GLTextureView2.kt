/*
 * Hosts OpenGL ES drawing in a TextureView. When the surface texture first appears, the view
 * starts one GLRenderThread, which builds its EGL context and window surface on itself and then
 * loops. Other threads don't call the renderer directly: they post Runnables through queueEvent or
 * the size-change callback into the thread's event queue, and the loop runs them in order. While
 * paused or in RENDERMODE_WHEN_DIRTY the loop blocks on a private lock until requestRender wakes
 * it. In continuous mode it draws, swaps buffers and paces itself to about 16 ms. The shared
 * surfaceReady flag gates drawing and has to be assigned before any surface callback.
 */
package com.jalsazo.lib.game.engine

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.os.SystemClock
import android.util.Log
import android.view.TextureView
import app.flags.StringHelper
import app.thumbnail.StringDecoder
import app.gl.EglCore
import app.gl.EglSurfaceBase
import app.gl.EglWindowSurface
import game.bridge.CallbackDispatchRunnable
import game.bridge.ListenerCallRunnable
import game.bridge.PendingCallbackQueue
import game.bridge.TaskHolder
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

open class GLTextureView2(context: Context) : TextureView(context), TextureView.SurfaceTextureListener {
    private var renderer: GLRenderer? = null
    /**
     * Created on the first onSurfaceTextureAvailable and kept afterwards; later surfaces are
     * handed to this same thread as queued events instead of starting a new one.
     */
    var renderThread: GLRenderThread? = null
    /**
     * Copied into the render thread only when that thread is created, so changing it afterwards
     * does not reach a running thread.
     */
    private var renderMode = RENDERMODE_WHEN_DIRTY
    /** Whether the surface is there to draw on; the view's owner sets it up before the first frame. */
    var surfaceReady: AtomicBoolean? = null
    private var preserveEGLContextOnPause = false
    /** The EGL config sizes asked for: red, green, blue, alpha, depth and stencil bits. */
    var eglConfigSizes: IntArray? = null

    fun setPreserveEGLContextOnPause(preserve: Boolean) {
        preserveEGLContextOnPause = preserve
    }

    fun setEGLConfigChooser(red: Int, green: Int, blue: Int, alpha: Int, depth: Int, stencil: Int) {
        eglConfigSizes = intArrayOf(red, green, blue, alpha, depth, stencil)
    }
    fun setRenderMode(mode: Int) {
        // Only 0 (when dirty) and 1 (continuously) are accepted; any other value throws
        // IllegalArgumentException, and the rejected mode is appended to the message.
        if (mode != RENDERMODE_WHEN_DIRTY && mode != RENDERMODE_CONTINUOUSLY) {
            val builder = StringBuilder()
            StringHelper.appendParts(
                "valid render mode: In",
                19,
                21,
                "valid render mode: In".substring(0, 19),
                builder
            )
            throw IllegalArgumentException(builder.append(mode).toString())
        }
        renderMode = mode
    }

    /**
     * Has to be called before the view gets its surface, because the renderer is handed over only
     * when the thread is created or a surface is reattached.
     */
    fun setRenderer(render: GLRenderer?) {
        renderer = render
    }

    /**
     * Posts onto the render thread's queue from any thread; with no thread yet, the task is logged
     * and dropped. Posting does not notify the lock, so a thread blocked in wait runs the task
     * only after the next requestRender.
     */
    @Synchronized
    fun queueEvent(r: Runnable?, isLow: Boolean) {
        if (renderThread != null) {
            renderThread!!.eventQueue.queue.offer(TaskHolder(r, isLow))
        } else {
            Log.i(
                "TextureView2GL".substring(12, 14)
                    + "TextureView2GL".substring(0, 12),
                "ESThread is nullGL".substring(16, 18)
                    + "ESThread is nullGL".substring(0, 16)
            )
        }
    }

    final override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        Log.i(
            StringDecoder.decode("TextureView2GL"),
            StringDecoder.decode("SurfaceTextureAvailableon")
        )
        // A missing renderer is a hard error here, so setRenderer is a precondition for attaching
        // the view.
        if (renderer == null) {
            throw RuntimeException(StringDecoder.decode("SurfaceTextureAvailable mRender is nullon"))
        }
        // Set before the thread starts so that the first continuous pass may already draw.
        surfaceReady!!.set(true)
        val r = renderer ?: return
        // First surface: build and start the thread, which creates EGL against this surface. Later
        // surfaces reuse the thread and queue a reattach event for it instead.
        if (renderThread == null) {
            renderThread = GLRenderThread(surface, r).apply {
                this.renderMode = this@GLTextureView2.renderMode
                startedListener = { }
                start()
            }
        } else {
            queueEvent(
                com.facebook.login.SurfaceReattachEvent(
                    this,
                    1,
                    surface,
                    r
                ), false
            )
        }
        // Queued after start(), but the queue exists from construction, so this runs on the first
        // loop pass after initEgl succeeds; if EGL setup fails the thread returns and the task
        // never runs.
        queueEvent(CallbackDispatchRunnable(r, width, height), false)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        Log.i(
            "TextureView2GL".substring(12, 14)
                + "TextureView2GL".substring(0, 12),
            ("SurfaceTextureDestroyedon".substring(23, 25)
                + "SurfaceTextureDestroyedon".substring(0, 23))
        )
        // Returning false tells TextureView not to release the SurfaceTexture itself;
        // GLRenderThread.release frees it. Only the ready flag changes, so a continuous loop keeps
        // spinning but stops drawing.
        surfaceReady!!.set(false)
        return false
    }

    final override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // Offers straight onto the queue without queueEvent's lock; before the thread exists, the
        // size change is ignored.
        val thread = renderThread
        if (thread != null) {
            val newSize = ListenerCallRunnable(thread, width, height)
            thread.eventQueue.queue.offer(TaskHolder(newSize, false))
        }
    }

    final override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    interface GLRenderer {
        fun onSurfaceCreated()
        fun onSurfaceChanged(width: Int, height: Int)

        /**
         * Called on the render thread for every frame while rendering continuously.
         */
        fun onDrawFrame()

        fun onPause()
        fun onResume()

        fun onDestroy()
    }

    /**
     * Owns the EGL state. initEgl has to run on this thread, because makeCurrent binds the context
     * to the calling thread; other threads only queue events, call requestRender or flip the
     * flags.
     */
    inner class GLRenderThread(
        surface: SurfaceTexture?,
        r: GLRenderer?
    ) : Thread() {
        var surfaceTexture: SurfaceTexture? = null
        private var eglCore: EglCore? = null
        var eglSurface: EglWindowSurface? = null
        var renderer: GLRenderer? = null
        /**
         * Monitor the loop waits on and requestRender notifies; it is separate from any lock on
         * the event queue.
         */
        private val lock = Any()
        /**
         * pruneEvents swaps in a new queue object, so code must read eventQueue.queue each time
         * instead of keeping a reference to it.
         */
        val eventQueue: PendingCallbackQueue = PendingCallbackQueue().apply {
            queue = ConcurrentLinkedQueue()
        }
        @JvmField
        internal val tag: String = "ESThreadGL".substring(8, 10) + "ESThreadGL".substring(0, 8)
        @JvmField
        var paused = false
        /**
         * Called once on this thread with the EGL setup outcome: true before the loop starts, or
         * false after release on failure.
         */
        var startedListener: ((Boolean) -> Unit)? = null

        init {
            surfaceTexture = surface
            renderer = r
        }

        /**
         * Clearing it ends the loop only once the thread next gets past a wait, so in waiting
         * modes it also needs a requestRender.
         */
        @JvmField
        var running = true
        /**
         * Default only; the view overwrites it before calling start().
         */
        var renderMode = RENDERMODE_CONTINUOUSLY
        private val frameIntervalMs = 16
        /**
         * Frees the surface texture and EGL core and drops every reference, including the
         * renderer, so onDrawFrame is no longer reached afterwards.
         */
        fun release() {
            surfaceTexture?.release()
            eglCore?.release()
            eglSurface?.surface = EGL14.EGL_NO_SURFACE
            eglSurface = null
            eglCore = null
            surfaceTexture = null
            renderer = null
        }

        /** Drops the EGL window surface; initEgl builds a new one on the next surface. */
        fun releaseSurface() {
            val windowSurface = eglSurface ?: return
            // Unbinding first lets eglDestroySurface take effect at once; EGL defers destroying a
            // surface that is still current.
            EGL14.eglMakeCurrent(windowSurface.core.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(windowSurface.core.display, windowSurface.surface)
            windowSurface.surface = EGL14.EGL_NO_SURFACE
            eglSurface = null
        }

        /** Releases the EGL context, so the next initEgl starts with a fresh one. */
        fun resetState() {
            eglCore?.release()
            eglCore = null
        }

        // Sets up the EGL context and the window surface on this thread
        fun initEgl(): Boolean {
            return try {
                // An existing core is reused, so after releaseSurface only a new window surface is
                // made; after resetState a new context is made as well.
                if (eglCore == null) eglCore = EglCore()
                // A null surfaceTexture throws here and is caught below, so the method returns
                // false instead of crashing the thread.
                val windowSurface = EglWindowSurface(eglCore, surfaceTexture!!)
                windowSurface.makeCurrent()
                eglSurface = windowSurface
                true
            } catch (e: Exception) {
                val builder = StringBuilder()
                StringHelper.appendParts(
                    "it error in",
                    9,
                    11,
                    "it error in".substring(0, 9),
                    builder
                )
                Log.e(
                    tag,
                    builder.append(e.localizedMessage).toString()
                )
                false
            }
        }

        fun requestRender() {
            // Wakes a loop blocked in wait so that it drains the queue again.
            synchronized(lock) { (lock as Object).notifyAll() }
            Log.i(
                tag,
                "leaseLockre".substring(9, 11) + "leaseLockre".substring(0, 9)
            )
        }

        /**
         * Drops every queued event except the ones flagged to be kept.
         */
        fun pruneEvents() {
            // Locks the current queue object, builds a fresh one and copies the kept entries
            // across in their old order.
            synchronized(eventQueue.queue) {
                val oldQueue = eventQueue.queue
                eventQueue.queue =
                    ConcurrentLinkedQueue()
                for (entry in oldQueue) {
                    if (entry.queued) eventQueue.queue.offer(entry)
                }
            }
        }

        override fun run() {
            Log.i(
                tag,
                "art run.st".substring(8, 10) + "art run.st".substring(0, 8)
            )

            // 在线程内初始化EGL
            val eglOk = initEgl()
            // On failure, everything is released and the thread ends before the loop, so no queued
            // event runs.
            if (!eglOk) {
                release()
                Log.e(
                    tag,
                    "it error returnin".substring(15, 17)
                        + "it error returnin".substring(0, 15)
                )
                startedListener?.invoke(false)
                return
            }

            startedListener?.invoke(true)
            while (running) {
                // perform events
                run {
                    val eventQueue = eventQueue
                    // Drains the whole queue, including tasks posted while draining, before
                    // deciding to wait or draw; a task that throws ends the thread.
                    while (!eventQueue.queue.isEmpty()) {
                        val event = eventQueue.queue.poll()
                        if (event != null) {
                            event.task?.run()
                        }
                    }
                }
                // wait while paused or when not rendering continuously
                if (paused || renderMode == RENDERMODE_WHEN_DIRTY) {
                    // Every wake only runs queued events and returns here, so while paused or in
                    // when-dirty mode onDrawFrame is never called; drawing happens only in
                    // continuous mode with paused false.
                    synchronized(lock) {
                        try {
                            (lock as Object).wait()
                        } catch (e: InterruptedException) {
                            // An interrupt is printed and the loop carries on; only running stops
                            // the thread.
                            e.printStackTrace()
                        }
                    }
                    continue
                }
                if (surfaceReady!!.get()) {
                    // frameStart times onDrawFrame plus the swap: a 5 ms frame then sleeps 11 ms
                    // and a 20 ms frame sleeps 0, so frames start at most about every 16 ms.
                    val frameStart = System.currentTimeMillis()
                    //Draw
                    renderer?.onDrawFrame()
                    val windowSurface = eglSurface
                    if (windowSurface != null) {
                        val surface = windowSurface.surface
                        // A failed swap is only logged, and the loop continues.
                        if (!EGL14.eglSwapBuffers(windowSurface.core.display, surface)) {
                            Log.d(EglSurfaceBase.TAG, "WA" + "RNING: swapBuffers() failed")
                        }
                    }
                    // keep to the frame interval
                    SystemClock.sleep(max(0L, frameIntervalMs - (System.currentTimeMillis() - frameStart)))
                }
            }

            Log.i(
                tag,
                "d run.en".substring(6, 8) + "d run.en".substring(0, 6)
            )
        }
    }

    companion object {
        private const val RENDERMODE_CONTINUOUSLY = 1
        private const val RENDERMODE_WHEN_DIRTY = 0
    }
}
