/*
 * Receives the result of an SVGA parse for a call button card. On success it wraps the parsed
 * entity in a drawable, sets it on the card's animation view and starts playback. On failure it
 * only writes a log line, under a tag built by moving the last two characters of a literal to the
 * front.
 */
package app.live.anchorcover;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGADrawable;
import logs.LogHelper;

public final class CallButtonSvgaCallback extends com.opensource.svgaplayer.ViewSizeProvider {
    public final CallButtonCard holder;

    public CallButtonSvgaCallback(SVGAImageView view, CallButtonCard holder) {
        super(view);
        this.holder = holder;
    }

    @Override
    public final void g(SVGAVideoEntity entity) {
        SVGADrawable drawableWrapper = new SVGADrawable(entity);
        CallButtonCard holder = this.holder;
        SVGAImageView imageViewWrapper = holder.getCallAnimView();
        if (imageViewWrapper != null) {
            imageViewWrapper.setImageDrawable(drawableWrapper);
        }
        // The view is fetched again before playback starts, so setting and starting are each
        // skipped on their own when the card holds no animation view.
        SVGAImageView svgaImageView = holder.getCallAnimView();
        if (svgaImageView != null) {
            svgaImageView.eq();
        }
    }

    @Override
    public final void onError() {
        String s = "-RoomCallBtnControllerdq".substring(0, 22);
        String tag = "-RoomCallBtnControllerdq".substring(22, 24).concat(s);
        LogHelper.logSplit("rseSvgAndPlay onErrorpa", 21, 23, "rseSvgAndPlay onErrorpa".substring(0, 21), tag);
    }
}
