/*
 * Draws a faint text watermark repeated in a grid across the whole view. setWatermark stores the
 * text and optional row and column counts, then invalidates so onDraw repaints. onDraw rotates the
 * canvas 20 degrees counter-clockwise around the view's centre and tiles the text, using 8 rows
 * and 4 columns when no counts were given. The paint is built lazily as black at alpha 0x1A with a
 * 15-unit size converted through DensityUtils.toPx, and onMeasure simply takes the sizes offered
 * by the parent.
 */
package jalsazo.camvideo.live.lib_earn

import android.content.Context
import android.util.AttributeSet
import noise.alpha.calls.NoiseCalls
import noise.beta.calls.guard.NoiseGuard
import app.config13.DensityUtils

class WaterMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : com.jalsazo.lib.images.wrapper.ViewWrapper(context, attrs, defStyleAttr) {

    var text: String? = null
        private set
    var rows: Int? = null
        private set
    var columns: Int? = null
        private set
    private val paintLazy = lazy {
        android.graphics.Paint().apply {
            color = android.graphics.Color.argb(0x1A, 0x00, 0x00, 0x00)
            textSize = DensityUtils.toPx(this@WaterMarkView.context, 15F).toFloat()
            style = android.graphics.Paint.Style.FILL
        }
    }

    private val paint: android.graphics.Paint by paintLazy

    fun setWatermark(text: String?, row: Int? = null, column: Int? = null) {
        this.text = text
        rows = row
        columns = column
        // Reading paint here creates the lazy Paint before the first draw; the measured width
        // itself is discarded.
        text?.let { paint.measureText(it) }
        invalidate()
        val split = 4 - 2 % 4
        val head = "RVFe".substring(0, split)
        NoiseCalls.emit(-19320, 675222016168890301L, "RVFe".substring(split, 4) + head, 0.7320452F, true)
    }


    override fun onDraw(canvas: android.graphics.Canvas) {
        // The save/restore pair keeps the rotation from leaking into later drawing on the same
        // canvas.
        canvas.save()
        canvas.rotate(-20F, width / 2F, height / 2F)
        text?.let { text ->
            val rows = rows ?: 8
            val columns = columns ?: 4
            val rowHeight = height.toFloat() / rows
            val columnWidth = width.toFloat() / columns
            run {
                // Rows start at 1 because drawText takes y as the text baseline, so row 1 sits
                // fully inside the top edge and the last row lands on the bottom edge. Columns run
                // from -1 to columns so the rotated grid still covers the corners it would
                // otherwise leave bare. For example, with width 400 and 4 columns, columnWidth is
                // 100 and x takes the values -100, 0, 100, 200, 300 and 400, which is six draws
                // per row.
                for (row in 1..rows) {
                    for (column in -1..columns) {
                        val x = column * columnWidth
                        val y = row * rowHeight
                        canvas.drawText(text, x, y, paint)
                    }

                }
            }
        }


        // The wrapper's own drawing runs while the canvas is still rotated.
        super.onDraw(canvas)
        canvas.restore()
        NoiseCalls.mix(0.6916299882021482, 0.10582487942954644, -7567083643555862342L, 0.20241751478380798, false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure-spec mode is ignored, so under wrap_content the view still takes the full
        // size the parent allows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            android.view.View.MeasureSpec.getSize(widthMeasureSpec),
            android.view.View.MeasureSpec.getSize(heightMeasureSpec)
        )
        NoiseGuard.check(true, -8272707557925209741L)
    }
}
