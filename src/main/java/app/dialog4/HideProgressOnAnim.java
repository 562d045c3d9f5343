package app.dialog4;

import android.widget.ProgressBar;

import app.kv.ViewUtils;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

/**
 * Hides the progress bar when the animation ends; the other playback events are ignored.
 */
public final class HideProgressOnAnim implements AnimEffectView.PlaybackListener {
    public final ProgressBar progressBar;

    public HideProgressOnAnim(final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onEnd() {
        ViewUtils.setGoneIfHidden(this.progressBar, false);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
