/*
 * Animation playback listener tied to one progress bar. Only completion acts: it hands the bar to
 * ViewUtils.setGoneIfHidden with false. Error, play and ready are empty, so after a failed
 * playback the bar is left as it was.
 */
package app.dialog4;

import android.widget.ProgressBar;

import app.kv.ViewUtils;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class HideProgressOnAnim implements AnimEffectView.PlaybackListener {
    public final ProgressBar progressBar;

    public HideProgressOnAnim(final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onComplete() {
        ViewUtils.setGoneIfHidden(this.progressBar, false);
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onPlay() {
    }

    @Override
    public final void onReady() {
    }
}
