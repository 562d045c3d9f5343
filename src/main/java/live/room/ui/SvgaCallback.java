/*
 * Receives the result of an SVGA load for one image view. On success it wraps the parsed entity in
 * a new drawable, sets that drawable on the view and calls eq on the view. On failure it only
 * writes a log line with a fixed tag.
 */
package live.room.ui;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import logtools.LogHelper;
import com.opensource.svgaplayer.SVGADrawable;

public final class SvgaCallback extends com.opensource.svgaplayer.ViewSizeProvider {
    public final SVGAImageView imageView;

    public SvgaCallback(SVGAImageView sVGAImageView) {
        super(sVGAImageView);
        this.imageView = sVGAImageView;
    }

    @Override
    public final void g(SVGAVideoEntity sVGAVideoEntity) {
        // A new drawable is built for each loaded entity, so every successful load replaces the
        // drawable the view held before.
        SVGADrawable drawable = new SVGADrawable(sVGAVideoEntity);
        SVGAImageView imageView = this.imageView;
        imageView.setImageDrawable(drawable);
        imageView.eq();
    }

    @Override
    public final void onError() {
        // the tag is stored rotated: its last two characters belong in front
        String tagTail = "-AnchorInfoControllerdq".substring(0, 21);
        String tag = "-AnchorInfoControllerdq".substring(21, 23).concat(tagTail);
        LogHelper.logRotated("rseSvgAndPlay onErrorpa", 21, 23, "rseSvgAndPlay onErrorpa".substring(0, 21), tag);
    }
}
