package fxplugin

import android.view.MotionEvent
import android.view.ViewConfiguration
import fxconfig.FloatingConfig
import jalsazo.camvideo.live.lib_commons.floatingx.view.FxBasicContainerView

/** Follows one finger over the container: where it went down, whether it is still a tap, when it lifts. */
class DragTouchHandler : Plugin {
    var target: FxBasicContainerView? = null

    /** The tracked pointer; -1 when no finger is down. */
    var pointerId = -1
    var isTap = false
    var startX = 0f
    var startY = 0f
    var touchSlop = 8f

    override fun install(container: FxBasicContainerView) {
        target = container
        touchSlop = ViewConfiguration.get(container.context).scaledTouchSlop.toFloat()
    }

    fun config(): FloatingConfig = target!!.helper

    fun onTouchStart(event: MotionEvent) {
        val view = target ?: return
        pointerId = event.getPointerId(event.actionIndex)
        startX = event.rawX
        startY = event.rawY
        isTap = true
        view.moveAnimator.animator?.cancel()
        view.onTouchDown(event)
    }

    /** Whether [event] carries the tracked pointer. */
    fun isTouchValid(event: MotionEvent): Boolean = pointerId != -1 && event.findPointerIndex(pointerId) != -1

    /**
     * The finger lifted: after a drag the view is brought to rest inside the area (a tap is left to
     * the view's own click handling).
     */
    fun onTouchEnd(event: MotionEvent) {
        val view = target ?: return
        if (pointerId == -1) return
        pointerId = -1
        view.onReset()
        if (!isTap) {
            view.moveToXY(view.currentX(), view.currentY(), true)
        }
        isTap = false
    }
}
