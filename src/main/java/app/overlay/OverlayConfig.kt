package app.overlay

import android.view.View
import app.overlaystyle.AnimStyle
import app.overlaystyle.SidePattern

/** Builds the settings of an overlay window ([BaseOverlayConfig]). */
object OverlayConfig {
    class Builder {
        /** A ready view to show; it takes priority over [layoutId]. */
        var layoutView: View? = null

        /** The layout to inflate when [layoutView] is null; 0 means none. */
        var layoutId: Int = 0

        /** Whether a finger can drag the window. */
        var dragEnable: Boolean = true

        var sidePattern: SidePattern = SidePattern.RIGHT_OR_TOP

        /** Whether the window snaps to the nearest side when a drag ends. */
        var edgeSnap: Boolean = true

        var animStyle: AnimStyle = AnimStyle.Normal

        /** Offsets (px) from the side the window starts on. */
        var offsetX: Float = 0f
        var offsetY: Float = 0f

        /** Whether the window may show above other apps (system window); false keeps it in the activity. */
        var showInOtherApps: Boolean = false

        /** The gravity taken from [sidePattern] by [applySidePattern]. */
        var gravity: Int = sidePattern.gravity

        /** The snap length taken from [animStyle] by [applyAnimStyle]. */
        var animDuration: Long = animStyle.durationMillis

        var layoutCallback: Any? = null

        fun applySidePattern() {
            gravity = sidePattern.gravity
        }

        fun applyAnimStyle() {
            animDuration = animStyle.durationMillis
        }

        fun build(): BaseOverlayConfig = BaseOverlayConfig(this)
    }
}
