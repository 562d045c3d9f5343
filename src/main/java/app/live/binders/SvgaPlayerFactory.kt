/*
 * Creates a new SVGAParser bound to the given activity each time it is invoked.
 */
package app.live.binders

import androidx.fragment.app.FragmentActivity

class SvgaPlayerFactory(private val context: FragmentActivity) : () -> com.opensource.svgaplayer.SVGAParser {
    override fun invoke(): com.opensource.svgaplayer.SVGAParser {
        return com.opensource.svgaplayer.SVGAParser(context)
    }
}
