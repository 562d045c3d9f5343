/*
 * Receives the SVGA parser's result for a profile animation. On a parsed entity, g wraps it in an
 * SVGADrawable on the holder's svgaView, calls eq on the view, and copies keepVisible into
 * tracker.isAnimFinished. T returns no play callback, and onError does nothing, so the view stays
 * as it was when parsing fails.
 */
package app.dalvolia;

import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGADrawable;
import app.ui.binding.UserProfileBinding;

public final class SvgaPlayCallback implements com.opensource.svgaplayer.SVGAParser.ParseCompletion {
    public final UserProfileBinding holder;
    /**
     * Copied into tracker.isAnimFinished only after a successful parse.
     */
    public final boolean keepVisible;
    public final UserInfoCardDialogFragment tracker;

    public SvgaPlayCallback(UserProfileBinding userProfileBinding, UserInfoCardDialogFragment userInfoCardFragment, boolean keepVisible) {
        this.holder = userProfileBinding;
        this.tracker = userInfoCardFragment;
        this.keepVisible = keepVisible;
    }

    @Override
    public com.opensource.svgaplayer.SVGAParser.PlayCallback T() {
        return null;
    }

    @Override
    public void g(SVGAVideoEntity sVGAVideoEntity) {
        this.holder.svgaView.setImageDrawable(new SVGADrawable(sVGAVideoEntity));
        this.holder.svgaView.eq();
        this.tracker.isAnimFinished = this.keepVisible;
    }

    @Override
    public void onError() {
    }
}
