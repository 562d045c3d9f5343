/*
 * Builds a lambda that makes a draggable, edge-snapping overlay window for the host activity. Each
 * call builds a config whose vertical offset depends on the host's compact flag, creates the
 * overlay's view, then tries to attach it to the activity's content frame. The window is returned
 * whether or not attaching succeeds.
 */
package app.call

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import app.kv.ViewUtils
import app.overlay.BaseOverlayConfig
import app.overlay.OverlayConfig
import app.overlaystyle.AnimStyle
import app.overlaystyle.SidePattern
import app.overlaywindow.OverlayWindow
import jalsazo.camvideo.live.R

/** Returns a lambda that creates an overlay window and attaches it to the activity's content view. */
fun ActivityOverlayProvider(host: BackgroundDialogListener): () -> Any {
    return {
        val builder = OverlayConfig.Builder()
        builder.layoutView = null
        builder.layoutId = R.layout.l63
        builder.dragEnable = true
        builder.sidePattern = SidePattern.RIGHT_OR_TOP
        builder.applySidePattern()
        builder.edgeSnap = true
        builder.animStyle = AnimStyle.Normal
        builder.applyAnimStyle()
        // Compact hosts get a 100 dp offset and others 200 dp, converted to pixels before becoming
        // offsetY.
        val gap = if (host.isCompact) 100 else 200
        val offset = ViewUtils.intDpToPx(gap)
        builder.offsetX = 0.0f
        builder.offsetY = offset
        BaseOverlayConfig.setLayoutCallback(builder, OverlayViewCallback())
        builder.showInOtherApps = false
        val overlayConfig: BaseOverlayConfig = builder.build()

        val activity: Activity = host.activity
        overlayConfig.setTag("" + "tivity")

        val overlay = OverlayWindow(overlayConfig)
        // The view is created before the content frame is looked up, and attachTo runs only if
        // that lookup succeeds.
        overlay.createView()

        // Any exception from the decor view lookup is treated the same as a missing content frame.
        val contentView: FrameLayout? = try {
            activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
        } catch (_: Exception) {
            null
        }
        if (contentView != null) {
            overlay.attachTo(contentView)
        } else {
            // Without a content frame the overlay is still returned unattached, and the error is
            // logged only when the config's logger is enabled.
            val logger = overlayConfig.logger
            if (logger.enabled) {
                Log.e(logger.tag, "" + "stall to Activity the Error,current contentView(R.id.content) = null!")
            }
        }
        overlay
    }
}
