/*
 * Shows an 82dp image with a 68dp CircularProgressView laid over it, inset 7dp on every side, and
 * hands its press handling to a PressScaleController that targets this view. The controller's
 * Boolean callback is forwarded to triggerListener, and longPressDelay and longPressInterval read
 * and write the controller's hold and repeat delays.
 */
package jalsazo.camvideo.live.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import com.jalsazo.lib.images.wrapper.ImageViewWrapper
import jalsazo.camvideo.live.R
import app.anim2.PressScaleController

class ComboView(context: Context, attrs: AttributeSet?) : FrameLayoutWrapper(context, attrs) {

    val progressView: CircularProgressView
    var longPressDelay: Long
        get() = touchScaleHelper.holdDelayMs
        set(value) {
            touchScaleHelper.holdDelayMs = value
        }
    var longPressInterval: Long
        get() = touchScaleHelper.repeatDelayMs
        set(value) {
            touchScaleHelper.repeatDelayMs = value
        }
    private val touchScaleHelper: PressScaleController

    var triggerListener: ((Boolean) -> Unit)? = null

    init {
        // triggerListener is looked up each time the callback fires, so a listener assigned after
        // construction still receives events.
        touchScaleHelper = PressScaleController(this) { triggerListener?.invoke(it) }
        ImageViewWrapper(context).also { addView(it, dpToPx(82), dpToPx(82)) }
            .setImageResource(R.mipmap.mk4)
        // 68dp plus 7dp margins on both sides gives 82dp, so the progress view exactly covers the
        // image area inside its inset.
        progressView = CircularProgressView(context, null, 0).also {
            addView(
                it,
                (FrameLayout.LayoutParams(dpToPx(68), dpToPx(68))).also { lp ->
                    lp.setMargins(dpToPx(7), dpToPx(7), dpToPx(7), dpToPx(7))
                })
        }
    }

    fun dpToPx(dp: Int): Int {
        // The product is truncated, not rounded: at density 2.75, 82dp gives 225.5, which becomes
        // 225px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    // Drops pending press callbacks, stops the scale animations and restores the original scale.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("Co" + "mboTouchScaleHelper", "re" + "lease")
        touchScaleHelper.handler.removeMessages(1)
        touchScaleHelper.handler.removeMessages(2)
        touchScaleHelper.handler.removeCallbacksAndMessages(null)
        touchScaleHelper.pressAnimator.cancel()
        touchScaleHelper.releaseAnimator.cancel()
        touchScaleHelper.target.scaleX = 1f
        touchScaleHelper.target.scaleY = 1f
    }
}
