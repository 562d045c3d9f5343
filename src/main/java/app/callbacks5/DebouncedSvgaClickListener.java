/*
 * Plays the follow animation when the animated image is tapped, with the image made unclickable
 * for 600 ms so repeated taps in that window do not replay it.
 */
package app.callbacks5;

import android.view.View;

public final class DebouncedSvgaClickListener implements View.OnClickListener {
    public final android.view.View view;
    public final app.live.user.UserInfoActivity presenter;

    public DebouncedSvgaClickListener(com.opensource.svgaplayer.SVGAImageView view, app.live.user.UserInfoActivity presenter) {
        super();
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(android.view.View it) {
        this.view.setClickable(false);
        this.presenter.playFollowAnimation(true);
        this.view.postDelayed(new ReenableSvgaClickRunnable(this.view), 600L);
    }
}
