package jalsazo.camvideo.live.beauty.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image button that reports each touch to its listener (press and lift), for a press-and-hold
 * control such as comparing the picture without effects.
 */
class TouchStateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnTouchStateListener {
        fun handleTouch(event: MotionEvent)
    }

    private var touchStateListener: OnTouchStateListener? = null

    fun setOnTouchStateListener(listener: OnTouchStateListener?) {
        touchStateListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = touchStateListener ?: return super.onTouchEvent(event)
        listener.handleTouch(event)
        // Consumed, so the lift that ends the press comes here too.
        return true
    }
}
