package app.overlaywindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.call.OverlayViewCallback
import app.overlay.BaseOverlayConfig
import jalsazo.camvideo.live.DatingApplication

/**
 * A small window laid over an activity's content: the configured view in a frame that a finger can
 * drag and that snaps to the nearest side when the drag ends.
 */
class OverlayWindow(val config: BaseOverlayConfig) {
    /** The frame that holds the content; null before createView and after cancel. */
    var view: FrameLayout? = null
        private set

    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f

    /** Builds the frame with the configured view (or layout) in it. */
    @SuppressLint("ClickableViewAccessibility")
    fun createView() {
        if (view != null) return
        val context: Context = config.layoutView?.context ?: DatingApplication.instance
        val frame = FrameLayout(context)
        val content = config.layoutView
            ?: if (config.layoutId != 0) LayoutInflater.from(context).inflate(config.layoutId, frame, false) else null
        if (content != null) {
            (content.parent as? ViewGroup)?.removeView(content)
            frame.addView(content)
            (config.layoutCallback as? OverlayViewCallback)?.onViewCreated(content)
        }
        if (config.dragEnable) {
            frame.setOnTouchListener { v, event -> onTouch(v, event) }
        }
        view = frame
    }

    /** Puts the window on [parent] at its side and offsets; it is moved off any earlier parent. */
    fun attachTo(parent: FrameLayout) {
        val frame = view ?: return
        (frame.parent as? ViewGroup)?.removeView(frame)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            config.gravity
        )
        params.leftMargin = config.offsetX.toInt()
        params.rightMargin = config.offsetX.toInt()
        params.topMargin = config.offsetY.toInt()
        parent.addView(frame, params)
        if (config.logger.enabled) {
            android.util.Log.d(config.logger.tag, "overlay attached")
        }
    }

    fun show() {
        view?.visibility = View.VISIBLE
    }

    fun hide() {
        view?.visibility = View.GONE
    }

    /** Whether the window is on a parent and visible. */
    fun isDisplayed(): Boolean {
        val frame = view ?: return false
        return frame.parent != null && frame.visibility == View.VISIBLE
    }

    /** Takes the window off its parent for good. */
    fun cancel() {
        val frame = view ?: return
        frame.animate().cancel()
        (frame.parent as? ViewGroup)?.removeView(frame)
        view = null
    }

    private fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = v.translationX
                downY = v.translationY
                v.animate().cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                v.translationX = downX + event.rawX - downRawX
                v.translationY = downY + event.rawY - downRawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (config.edgeSnap) snapToSide(v)
                // A touch that hardly moved is a tap and goes on to the view's click listener.
                val moved = Math.abs(event.rawX - downRawX) + Math.abs(event.rawY - downRawY)
                if (event.actionMasked == MotionEvent.ACTION_UP && moved < 8f) v.performClick()
            }
        }
        return true
    }

    /** Moves the window back to whichever side of its parent is nearer, keeping its height. */
    private fun snapToSide(v: View) {
        val parent = v.parent as? View ?: return
        val left = v.left + v.translationX
        val toRight = parent.width - (left + v.width)
        // The frame sits on one side by gravity; translation 0 is that side.
        val targetX = if (left < toRight) -v.left.toFloat() else (parent.width - v.width - v.left).toFloat()
        v.animate().translationX(targetX).setDuration(config.animDuration).start()
    }
}
