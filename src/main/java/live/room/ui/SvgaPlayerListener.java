/*
 * SVGA playback callback that acts only when a play finishes, depending on the presenter's
 * animation state. In Finish state it calls gp(false) on the player view and hides the view. In
 * Repeat state, if the view is visible, it calls eq() and switches the state to Finish, so the
 * next finish takes the hiding path. Other states, and the repeat, step and pause callbacks, do
 * nothing.
 */
package live.room.ui;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaPlayerListener implements SVGACallback {
    public final GiftBinding presenter;

    public SvgaPlayerListener(GiftBinding presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFinished() {
        // The view is fetched again for each use and null-checked each time, because getSvgaView
        // may return null.
        switch (this.presenter.state) {
            case Finish: {
                final SVGAImageView svgaView = this.presenter.getSvgaView();
                if (svgaView != null) {
                    svgaView.gp(false);
                }
                final View svgaView2 = this.presenter.getSvgaView();
                if (svgaView2 != null) {
                    // The hidden view takes no layout space.
                    svgaView2.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case Repeat: {
                final View visibleView = this.presenter.getSvgaView();
                // Visibility 0 is View.VISIBLE. A hidden or missing view leaves the state at
                // Repeat.
                if (visibleView != null && visibleView.getVisibility() == 0) {
                    final SVGAImageView svgaView3 = this.presenter.getSvgaView();
                    if (svgaView3 != null) {
                        svgaView3.eq();
                    }
                    this.presenter.state = GiftBinding.AnimationState.Finish;
                    break;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onStep() {
    }

    @Override
    public final void onPause() {
    }
}
