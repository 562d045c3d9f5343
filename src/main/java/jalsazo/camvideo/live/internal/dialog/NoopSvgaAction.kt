/*
 * Shared SVGA view callback that ignores the view it receives.
 */
package jalsazo.camvideo.live.internal.dialog

import com.opensource.svgaplayer.SVGAImageView

object NoopSvgaAction : (SVGAImageView) -> Unit {
    override fun invoke(view: SVGAImageView) = Unit
}
