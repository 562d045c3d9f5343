package input

import android.view.MotionEvent

/**
 * A pointer event that carries the platform MotionEvent it was made from, or null when it was
 * not made from one.
 */
interface PointerEventWrapper {
    fun motionEvent(): MotionEvent?
}
