/*
 * Function object usable as () -> SVGAImageView that creates a new SVGAImageView from the stored
 * context on every invoke and sets loops to 0 before returning it.
 */
package jalsazo.camvideo.live.internal.widget

import android.content.Context
import com.opensource.svgaplayer.SVGAImageView

class SvgaViewFactory(private val context: Context) : () -> SVGAImageView {
    override fun invoke(): SVGAImageView {
        val svgaImageView = SVGAImageView(context)
        svgaImageView.loops = 0 // 设置无限循环
        return svgaImageView
    }

}
