/*
 * Callback for an SVGA parse result aimed at the wish-gift controller's followGiftAnim view. On
 * success, g wraps the video entity in an SVGADrawable, sets it on that view and then calls eq on
 * the view. An exception there is logged with a tag and message built from rearranged literals.
 * onError only logs.
 */
package live.room.ui;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.ViewSizeProvider;

import debuglog.RotatedLogger;
import logging.ExceptionLogger;
import com.opensource.svgaplayer.SVGADrawable;
import text.StringRotator;

public final class SvgaPlayCallback extends ViewSizeProvider {
    /**
     * The controller is read on every callback, so g always uses its current followGiftAnim.
     */
    public final WishGiftBtnController holder;

    public SvgaPlayCallback(SVGAImageView svgaImageView, WishGiftBtnController controller) {
        super(svgaImageView);
        this.holder = controller;
    }

    @Override
    public final void g(SVGAVideoEntity videoItem) {
        WishGiftBtnController controller = holder;
        try {
            SVGADrawable drawable = new SVGADrawable(videoItem);
            // The field is read and null-checked twice, so a missing view skips both steps without
            // failing.
            SVGAImageView imageViewWrapper = controller.followGiftAnim;
            if (imageViewWrapper != null) {
                imageViewWrapper.setImageDrawable(drawable);
            }
            SVGAImageView sVGAImageView = controller.followGiftAnim;
            if (sVGAImageView != null) {
                sVGAImageView.eq();
            }
        } catch (Exception e2) {
            String s = "omWishGiftBtnControllerRo".substring(0, 23);
            String tag = "omWishGiftBtnControllerRo".substring(23, 25).concat(s);
            StringBuilder builder = new StringBuilder();
            StringRotator.appendRotated("Complete setImageDrawable error=on", 32, 34,
                    "Complete setImageDrawable error=on".substring(0, 32), builder);
            ExceptionLogger.logException(builder, e2, tag);
        }
    }

    @Override
    public final void onError() {
        String s = "omWishGiftBtnControllerRo".substring(0, 23);
        String tag = "omWishGiftBtnControllerRo".substring(23, 25).concat(s);
        // No state changes on error; the view keeps whatever drawable it had.
        RotatedLogger.logRotated("rseSvgaAndPlay onErrorpa", 22, 24, "rseSvgaAndPlay onErrorpa".substring(0, 22), tag);
    }
}
