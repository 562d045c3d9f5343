/*
 * Draws a shade over the whole view with a rounded-rect hole around mountView, then strokes that
 * rect's outline. On every draw, mountView's visible rect is turned into this view's coordinates
 * and the shade path is rebuilt from it. Calling setupDismissClick turns on drawing and a click
 * handler. A click detaches and hides the view, then invokes guides.
 */
package jalsazo.camvideo.live.internal.widget.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import decoding.StringDecoder
import app.kv.intDpToPx
import ui.action.ActionClickListener
import logging.LogSlices
import app.config13.Logger2 as Logger

class SignInGuide constructor(context: Context) : NoviceGuideView(context) {
    var mountView: View? = null
    private val cornerRadius = 8.intDpToPx

    private val shadePaint = Paint().apply {
        color = defaultShadeColor
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint().apply {
        color = 0x00
        style = Paint.Style.STROKE
    }

    // Even-odd fill leaves the mount view's rounded rect uncovered by the shade
    private val shadePath = Path().apply {
        fillType = Path.FillType.EVEN_ODD
    }

    private fun setupShadePath(rect: RectF) {
        shadePath.reset()
        val p = bgRect
        shadePath.addRect(p, Path.Direction.CW)
        // The two shapes are added with opposite directions; under even-odd fill, their overlap is
        // the part left unpainted.
        shadePath.addRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CCW)
        Logger.log(
            StringDecoder.decode("gnInGuideSi"),
            StringDecoder.decode("tupShadePath se") + p + StringDecoder.decode(", ") + rect
        )
    }

    fun setupDismissClick() {
        // Clears the will-not-draw flag, so onDraw runs and the shade is painted.
        setWillNotDraw(false)
        val dismiss: (View) -> Unit = {
            if (visibility != View.GONE) {
                detachFromParent()
                visibility = View.GONE
                guides?.invoke()
            }
        }
        setOnClickListener(ActionClickListener(0, dismiss, this))
    }


    /**
     * This is rebuilt from the current size on each access, so it follows layout changes.
     */
    private val bgRect: RectF
        get() = RectF(0f, 0f, width.toFloat(), height.toFloat())

    private val mountRect: RectF
        get() {
            val rect = Rect()
            // Without a mountView, or when nothing of it is visible, the rect is empty and the
            // shade covers everything with no hole.
            mountView?.getGlobalVisibleRect(rect) ?: return RectF()
            // The rect is in window coordinates; the canvas draws in this view's own.
            val origin = IntArray(2)
            getLocationInWindow(origin)
            // For example, a global left of 100 with this view at window x 40 gives a local left
            // of 60.
            rect.offset(-origin[0], -origin[1])
            return RectF(rect)
        }


    override fun onDraw(canvas: Canvas) {
        // debug log of the draw pass
        val head = "gnInGuideSi".substring(0, 9)
        val tag = "gnInGuideSi".substring(9, 11) + head
        LogSlices.logSlice("Drawon", 4, 6, "Drawon".substring(0, 4), tag)

        val mountRect = mountRect
        setupShadePath(mountRect)
        canvas.drawPath(shadePath, shadePaint)
        canvas.drawRoundRect(mountRect, cornerRadius.toFloat(), cornerRadius.toFloat(), strokePaint)
        super.onDraw(canvas)
    }

}
