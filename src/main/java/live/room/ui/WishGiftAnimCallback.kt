package live.room.ui

import app.config13.Logger2
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays the wish button's follow-gift animation once its asset is parsed. While it plays, the
 * progress ring and the close button are hidden; the animation's end (WishGiftBtnController's
 * SVGACallback) brings them back.
 */
class WishGiftAnimCallback(
    private val anim: SVGAImageView,
    private val controller: WishGiftBtnController,
) : SVGAParser.ParseCompletion {
    override fun g(videoItem: SVGAVideoEntity) {
        controller.progressView?.visibility = android.view.View.GONE
        controller.guideCloseButton?.visibility = android.view.View.GONE
        SVGAImageView.b2(anim, videoItem)
    }

    override fun onError() {
        Logger2.logError("Ro" + "omWishGiftBtnController", "fo" + "llow gift anim parse error")
    }
}
