/*
 * Draws TextView text as a scrolling marquee, moving horizontally (orientation 0) or vertically
 * (orientation 1) through a MarqueeScroller once the text overflows its content area. Orientation
 * and speed come from styled attributes in init. Scrolling starts only when the scroller state is
 * 1 and the view is focused, selected or marqueeEnabled. The focus, visibility and window-focus
 * callbacks start or stop the marquee only when marqueeEnabled is set. onSizeChanged raises
 * needsMarqueeStart, and the next onDraw runs the overflow check once the layout has real
 * dimensions. While scrolling, onDraw draws the layout twice at scroller offsets.
 */
package jalsazo.camvideo.live.lib_commons.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Layout
import android.util.AttributeSet

import app.animation.MarqueeScroller
import app.core3.StyleableIds

import com.jalsazo.lib.images.wrapper.TextViewWrapper

/**
 * 支持水平/垂直滚动的跑马灯 TextView
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextViewWrapper(context, attrs, defStyleAttr) {
    /**
     * Created on first access and bound to this view.
     */
    private val mMarquee by lazy { MarqueeScroller(this) }

    /** 是否启用跑马灯 */
    var marqueeEnabled = false

    /**
     * Read in init from attribute index 1, with a default of 80.
     */
    var speed = 80
        private set
    //文本内容，是否超过了控件宽度或高度，超出则开始滚动并设置fadingEdge
    fun startMarqueeIfNeeded() {
        // Horizontal case: compares the first line's width with the content width. For example,
        // width 300 minus paddings of 20 and 20 leaves 260, and a line of 310 starts the scroll. A
        // line of exactly 260 does not.
        if (mOrientation == 0) {
            var layout: Layout? = this.layout
            // With no layout yet there is nothing to measure.
            if (layout == null) return
            val cWidth = this.width - this.compoundPaddingLeft - this.compoundPaddingRight
            //文本行宽
            val width = layout.getLineWidth(0)
            if (mMarquee.state == 1) {
                if ((this.isFocused)
                    || this.isSelected || marqueeEnabled
                ) {
                    // A zero or negative content width never starts scrolling.
                    if (cWidth > 0) {
                        //文本行大于控件宽度，开始滚动，并设置开始和结束边的fadingEdge
                        if (width > cWidth) {
                            this.setHorizontalFadingEdgeEnabled(true)
                            mMarquee.start(-1)
                        }
                    }
                }
            }
        } else {
            // Vertical case: compares the layout's total height with the content height, not a
            // single line.
            var layout: Layout? = this.layout
            if (layout == null) return
            val cHeight = this.height - this.compoundPaddingTop - this.compoundPaddingBottom
            //文本高度
            val height = layout.height.toFloat()
            if (mMarquee.state == 1) {
                if ((this.isFocused)
                    || this.isSelected || marqueeEnabled
                ) {
                    if (cHeight > 0) {
                        //文本高度大于控件高度，开始滚动，并设置开始和结束边的fadingEdge
                        if (height > cHeight) {
                            this.setVerticalFadingEdgeEnabled(true)
                            mMarquee.start(-1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns off the fading edge for the current orientation and redraws. The scroller itself is
     * stopped only when its state is not 1.
     */
    override fun stopMarquee() {
        if (mOrientation == 0) {
            this.setHorizontalFadingEdgeEnabled(false)
        } else {
            this.setVerticalFadingEdgeEnabled(false)
        }
        requestLayout()
        invalidate()

        if (mMarquee.state != 1) mMarquee.stop()
    }

    override fun getBottomFadingEdgeStrength(): Float {
        // Vertical only: the bottom fade is (wrapOffset − offset) / fading length. For example,
        // (120 − 100) / 40 gives 0.5.
        return if (mOrientation == 1 && mMarquee.state != 1) (mMarquee.wrapOffset - mMarquee.offset).toFloat() / verticalFadingEdgeLength.toFloat() else super.getBottomFadingEdgeStrength()
    }

    override fun getTopFadingEdgeStrength(): Float {
        return if (mOrientation == 1 && mMarquee.state != 1) {
            // The top fade grows with offset only up to quarterOffset, and is 0 after that. For
            // example, offset 10 with length 40 gives 0.25.
            return if (mMarquee.offset <= mMarquee.quarterOffset) {
                mMarquee.offset.toFloat() / this.verticalFadingEdgeLength.toFloat()
            } else 0.0f
        } else super.getTopFadingEdgeStrength()
    }

    override fun onDraw(canvas: Canvas) {

        // The flag is cleared first, so the deferred check runs once per size change.
        if (needsMarqueeStart) {
            needsMarqueeStart = false
            startMarqueeIfNeeded()
        }

        paint.setColor(currentTextColor)
        paint.drawableState = drawableState
        canvas.save()
        canvas.translate(0f, 0f)
        if (mOrientation == 0) {
            // Shifts by offset while the state is 3. Once offset passes startOffset, a second copy
            // is drawn midOffset further along so the text appears to wrap around.
            if (mMarquee.state == 3) {
                canvas.translate(-mMarquee.offset.toFloat(), 0f)
            }

            val layout: Layout? = this.layout
            layout?.draw(canvas, null, null, 0)
            if (mMarquee.state == 3 && mMarquee.offset > mMarquee.startOffset) {
                canvas.translate(mMarquee.midOffset.toFloat(), 0f)
                if (layout != null) {
                    layout.draw(canvas, null, null, 0)
                }
            }
        } else {
            if (mMarquee.state == 3) {
                canvas.translate(0f, -mMarquee.offset.toFloat())
            }

            //执行Layout 的文字画布，写到canvas上
            val layout = this.layout
            layout?.draw(canvas, null, null, 0)
            if (mMarquee.state == 3 && mMarquee.offset > mMarquee.startOffset) {
                canvas.translate(0f, mMarquee.midOffset.toFloat())
                if (layout != null) {
                    layout.draw(canvas, null, null, 0)
                }
            }
        }
        // Undoes the translations so nothing drawn after this is shifted.
        canvas.restore()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // Focus changes have no effect unless marqueeEnabled is set.
        if (marqueeEnabled) {
            if (focused) {
                startMarqueeIfNeeded()
            } else {
                stopMarquee()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The flag is set only when the dimension used by the current orientation is positive.
        if (mOrientation == 0) {
            if (this.width > 0) {
                needsMarqueeStart = true
            }
        } else {
            if (this.height > 0) {
                needsMarqueeStart = true
            }
        }
    }

    /**
     * Set in onSizeChanged and consumed in onDraw.
     */
    private var needsMarqueeStart = false

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        // With marqueeEnabled set, becoming visible starts the marquee and becoming hidden stops
        // it.
        if (marqueeEnabled) {
            if (isVisible) {
                startMarqueeIfNeeded()
            } else {
                stopMarquee()
            }
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (marqueeEnabled) {
            if (hasWindowFocus) {
                startMarqueeIfNeeded()
            } else {
                stopMarquee()
            }
        }
    }

    fun setMarquee(focusable: Boolean) {
        // Acts only when the value changes, so passing the current value does nothing.
        focusable.takeIf { marqueeEnabled != it }?.let {
            marqueeEnabled = it
            if (it) {
                startMarqueeIfNeeded()
            } else {
                stopMarquee()
            }
        }
    }

    /** 1常量表示垂直，0表示水平 */
    var mOrientation: Int = 0
        private set

    /**
     * Does not restart or redraw, so fading edges set for the old orientation stay until the next
     * start or stop.
     */
    fun setOrientation(orientation: Int) {
        mOrientation = orientation
    }

    init {
        // Reads the orientation from index 0 (default 0, horizontal) and the speed from index 1,
        // then recycles the array.
        val arr = context.obtainStyledAttributes(attrs, StyleableIds.marqueeTextViewAttrs, defStyleAttr, 0)
        speed = arr.getInt(1, 80)
        mOrientation = arr.getInt(0, 0)
        arr.recycle()
    }
}
