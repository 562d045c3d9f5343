package jalsazo.camvideo.live.internal.widget.record

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.sin

/**
 * The sound wave of a record row: a row of bars that move while the row's recording plays
 * (start) and stand still when it pauses (pause).
 */
class RecordWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFF5B8D.toInt() }
    private var phase = 0f
    private var running = false

    private val frame = object : Runnable {
        override fun run() {
            if (!running) return
            phase += 0.35f
            invalidate()
            postOnAnimation(this)
        }
    }

    fun start() {
        if (running) return
        running = true
        postOnAnimation(frame)
    }

    fun pause() {
        running = false
        removeCallbacks(frame)
    }

    override fun onDetachedFromWindow() {
        pause()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bars = BAR_COUNT
        val slot = width.toFloat() / bars
        val barWidth = slot * 0.5f
        val centerY = height / 2f
        for (i in 0 until bars) {
            // At rest every bar keeps a third of the height; while running each follows a sine
            // shifted by its index.
            val level = if (running) 0.2f + 0.8f * abs(sin(phase + i * 0.6f)) else 0.33f
            val half = height * level / 2f
            val left = i * slot + (slot - barWidth) / 2f
            canvas.drawRoundRect(left, centerY - half, left + barWidth, centerY + half, barWidth / 2f, barWidth / 2f, paint)
        }
    }

    private companion object {
        const val BAR_COUNT = 12
    }
}
