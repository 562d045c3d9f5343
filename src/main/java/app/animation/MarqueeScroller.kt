/*
 * Drives marquee scrolling of a MarqueeTextView with Choreographer frame callbacks. start derives
 * the scroll offsets from the view's layout, sets state 2 and posts the start callback.
 * scrollFrame acts only in state 3: it advances offset by speed times elapsed frame time and
 * reposts itself until endOffset, then schedules the pause callback after 1200 ms. stop sets state
 * 1, removes all three callbacks and resets offset. The view is held weakly, so once it is
 * collected scrollFrame and a non-zero start do nothing.
 */
package app.animation

import android.view.Choreographer
import jalsazo.camvideo.live.lib_commons.widget.MarqueeTextView
import java.lang.ref.WeakReference
import java.lang.reflect.Method

class MarqueeScroller (view: MarqueeTextView
) {
    @JvmField var lastFrameTime = 0L
    var frameTimeMethod: Method? = null
    var offset = 0f
    /**
     * Scaled by screen density, e.g. speed 30 at density 2 gives 60.
     */
    private val speed = view.speed * view.context.resources.displayMetrics.density
    private val viewRef = WeakReference(view)
    /**
     * Choreographer.getInstance returns the calling thread's instance, so the first access fixes
     * which thread's choreographer all callbacks use.
     */
    private val choreographerLazy = lazy(LazyThreadSafetyMode.NONE, ChoreographerProvider)
    private val choreographer by choreographerLazy
    private val scrollCallback = OwnerFrameCallbackStub(this)
    private val startCallback = OwnerFrameCallback(this)
    private val pauseCallback = OwnerFrameCountdown(this)

    var startOffset = 0f
    var endOffset = 0f
    var midOffset = 0f
    var quarterOffset = 0f
    var wrapOffset = 0f

    @JvmField var loopMode = 0
    // 状态: 1 空闲, 2 启动中, 3 滚动中
    @JvmField var state = 1

    fun scrollFrame() {
        if (state != 3) {
            return
        }
        // Removing before reposting keeps at most one pending scrollCallback.
        choreographer.removeFrameCallback(scrollCallback)
        val view = viewRef.get()
        // When none of these hold, nothing is reposted from here and offset stays unchanged.
        if (view != null && (view.isFocused || view.isSelected || view.marqueeEnabled)) {
            val currentTimeNanos = getFrameTimeNanos()
            val frameTime = currentTimeNanos - lastFrameTime
            lastFrameTime = currentTimeNanos
            val pixelsPerSecond = speed
            val pixelsPerFrame = pixelsPerSecond * (frameTime / 1000.0f)
            offset += pixelsPerFrame
            if (offset > endOffset) {
                offset = endOffset
                choreographer.postFrameCallbackDelayed(pauseCallback, 1200L)
            } else {
                choreographer.postFrameCallback(scrollCallback)
            }
            view.invalidate()
        }
    }

    fun start(loopMode: Int) {
        if (loopMode == 0) {
            stop()
        } else {
            this.loopMode = loopMode
            val view = viewRef.get()
            val layout = view?.layout
            if (view != null && layout != null) {
                state = 2
                offset = 0f
                val visibleSize: Float
                val lineWidth: Float
                if (view.mOrientation == 0) {
                    visibleSize = (view.width - view.compoundPaddingLeft - view.compoundPaddingRight).toFloat()
                    lineWidth = layout.getLineWidth(0)
                } else {
                    visibleSize = (view.height - view.compoundPaddingTop - view.compoundPaddingBottom).toFloat()
                    lineWidth = layout.height.toFloat()
                }
                // E.g. visibleSize 300 and lineWidth 900 give gap 100, startOffset 700, endOffset
                // 1000, midOffset 1000, quarterOffset 950 and wrapOffset 2500.
                val gap = visibleSize / 3.0f
                startOffset = lineWidth - visibleSize + gap
                endOffset = startOffset + visibleSize
                midOffset = gap + lineWidth
                quarterOffset = visibleSize / 6.0f + lineWidth
                wrapOffset = startOffset + lineWidth + lineWidth

                view.invalidate()
                choreographer.postFrameCallback(startCallback)
            }
        }
    }

    fun stop() {
        state = 1
        choreographer.removeFrameCallback(startCallback)
        choreographer.removeFrameCallback(pauseCallback)
        choreographer.removeFrameCallback(scrollCallback)
        offset = 0f
        viewRef.get()?.invalidate()
    }

    /**
     * Reads the frame time through a reflected Choreographer method, cached in frameTimeMethod
     * after the first successful lookup; any failure prints the stack trace and yields 0.
     */
    fun getFrameTimeNanos(): Long {
        var currentTimeNanos: Long = 0
        try {
            // 反射取得 Choreographer 的方法并缓存
            if (frameTimeMethod == null) {
                val splitIndex = 12 - 2 % 12
                val getFrameTimeNanos = choreographer.javaClass.getDeclaredMethod(
                    "tFrameTimege".substring(splitIndex, 12) + "tFrameTimege".substring(0, splitIndex))
                getFrameTimeNanos.isAccessible = true
                frameTimeMethod = getFrameTimeNanos
            }
            currentTimeNanos = frameTimeMethod?.invoke(choreographer) as Long
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return currentTimeNanos
    }

    object ChoreographerProvider : Function0<Choreographer> {
        override fun invoke(): Choreographer {
            return Choreographer.getInstance()
        }
    }

}
