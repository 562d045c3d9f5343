/*
 * Function object usable as () -> SVGAParser that builds a fresh SVGAParser from the stored
 * context on every invoke.
 */
package jalsazo.camvideo.live.internal.widget

import android.content.Context
import com.opensource.svgaplayer.SVGAParser

class SvgaDrawableFactory(private val context: Context) : () -> SVGAParser {
    override fun invoke(): SVGAParser {
        return SVGAParser(context)
    }

}
