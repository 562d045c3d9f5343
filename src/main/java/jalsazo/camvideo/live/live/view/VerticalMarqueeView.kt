package jalsazo.camvideo.live.live.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.dialog3.ClickAction
import app.live.floatanim.MarqueeAnimListener
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The room's vertical marquee: one line of text at a time, each new line scrolling up from below
 * the current one. Texts, their click contents and their users are queued (RoomChatFragment's
 * ViewUpdateTask adds them); MarqueeAnimListener moves the queue into the two slots when a scroll
 * starts and posts the next scroll when it ends. A line whose user has level 2 or more is drawn
 * with a border.
 */
class VerticalMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Texts still to show. */
    @JvmField
    val pendingItems: MutableList<String> = ArrayList()

    /** Click contents of the texts still to show, in the same order. */
    @JvmField
    val pendingIcons: MutableList<String> = ArrayList()

    /** Users of the texts still to show. */
    @JvmField
    val pendingBadges: MutableList<NimChatUserInfo?> = ArrayList()

    /** Set while scrolls are running; cleared once the queue is empty. */
    @JvmField
    val isRunning = AtomicBoolean(false)

    @JvmField
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderRect = RectF()

    @JvmField
    var firstText: String = ""

    @JvmField
    var secondText: String = ""

    @JvmField
    var firstTextWidth = 0f

    @JvmField
    var secondTextWidth = 0f

    /** The click content of the line now shown; passed to the content click listener. */
    @JvmField
    var marqueeText: String? = null

    @JvmField
    var showFirstBorder = false

    @JvmField
    var showSecondBorder = false

    @JvmField
    var firstUserInfo: NimChatUserInfo? = null

    @JvmField
    var secondUserInfo: NimChatUserInfo? = null

    /** Scroll progress of the second line into the first line's place, 0 to 1. */
    private var progress = 0f

    private var gameRoom = false
    private var showNewGamePlayerIcon = false

    @JvmField
    var animator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = SCROLL_DURATION
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
        addListener(MarqueeAnimListener(this@VerticalMarqueeView))
    }

    init {
        val density = resources.displayMetrics.density
        textPaint.color = Color.WHITE
        textPaint.textSize = 12 * density
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = density
        borderPaint.color = BORDER_COLOR
        iconPaint.color = ICON_COLOR
    }

    /** In game rooms the marquee takes half the width; the text is drawn a little smaller. */
    fun setGameRoom(isGameRoom: Boolean) {
        gameRoom = isGameRoom
        textPaint.textSize = (if (isGameRoom) 11 else 12) * resources.displayMetrics.density
        firstTextWidth = textPaint.measureText(firstText)
        secondTextWidth = textPaint.measureText(secondText)
        requestLayout()
        invalidate()
    }

    /** Shows the new-player mark in front of the lines (game rooms, new game players). */
    fun setShowNewGamePlayerIcon(show: Boolean) {
        showNewGamePlayerIcon = show
        invalidate()
    }

    /** A tap on the marquee hands the click content of the line shown to [listener]. */
    fun setOnContentClickListener(listener: (String?) -> Unit) {
        setOnClickListener(ClickAction(1, listener, this))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val metrics = textPaint.fontMetrics
        val lineHeight = (metrics.descent - metrics.ascent + 2 * paddingVertical()).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(lineHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        isRunning.set(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        // The first line moves up out of view while the second comes up from below.
        val offset = -progress * h
        drawLine(canvas, firstText, firstTextWidth, showFirstBorder, offset)
        drawLine(canvas, secondText, secondTextWidth, showSecondBorder, offset + h)
    }

    private fun drawLine(canvas: Canvas, text: String, textWidth: Float, border: Boolean, top: Float) {
        if (text.isEmpty()) return
        val h = height.toFloat()
        var left = paddingLeft.toFloat() + paddingVertical()
        if (showNewGamePlayerIcon) {
            val r = h / 4
            canvas.drawCircle(left + r, top + h / 2, r, iconPaint)
            left += 2 * r + paddingVertical()
        }
        val metrics = textPaint.fontMetrics
        val baseline = top + (h - metrics.descent - metrics.ascent) / 2
        canvas.drawText(text, left, baseline, textPaint)
        if (border) {
            val inset = borderPaint.strokeWidth / 2
            borderRect.set(inset, top + inset, minOf(width.toFloat(), left + textWidth + paddingVertical()) - inset, top + h - inset)
            canvas.drawRoundRect(borderRect, h / 2, h / 2, borderPaint)
        }
    }

    private fun paddingVertical(): Float = 4 * resources.displayMetrics.density

    companion object {
        private const val SCROLL_DURATION = 500L
        private const val BORDER_COLOR = 0xFFFFC107.toInt()
        private const val ICON_COLOR = 0xFF4CAF50.toInt()
    }
}
