package app.overlay

import android.view.View

/** The settings of one overlay window, taken from an [OverlayConfig.Builder]. */
class BaseOverlayConfig(builder: OverlayConfig.Builder) {
    val layoutView: View? = builder.layoutView
    val layoutId: Int = builder.layoutId
    val dragEnable: Boolean = builder.dragEnable
    val edgeSnap: Boolean = builder.edgeSnap
    val gravity: Int = builder.gravity
    val animDuration: Long = builder.animDuration
    val offsetX: Float = builder.offsetX
    val offsetY: Float = builder.offsetY
    val showInOtherApps: Boolean = builder.showInOtherApps

    /** Told of the window's content view once it is created (an OverlayViewCallback). */
    val layoutCallback: Any? = builder.layoutCallback

    /** The window's log; off until a tag is set. */
    var logger: Logger = Logger("", false)

    /** Names the window in its log lines and turns the log on. */
    fun setTag(tag: String) {
        logger = Logger(tag, true)
    }

    class Logger(val tag: String, val enabled: Boolean)

    companion object {
        @JvmStatic
        fun setLayoutCallback(builder: OverlayConfig.Builder, callback: Any?) {
            builder.layoutCallback = callback
        }
    }
}
