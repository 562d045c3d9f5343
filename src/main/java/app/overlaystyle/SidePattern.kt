package app.overlaystyle

import android.view.Gravity

/** The side of its parent that an overlay window starts on and snaps back to. */
enum class SidePattern(val gravity: Int) {
    /** Right edge, top of the parent. */
    RIGHT_OR_TOP(Gravity.END or Gravity.TOP)
}
