package app.dialog6;

import app.base3.LtrDialog;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

/**
 * Closes the dialog when the effect animation completes; ready, play and error do nothing.
 */
public final class DismissAnimListener implements AnimEffectView.PlaybackListener {
    public final LtrDialog dialog;

    public DismissAnimListener(LtrDialog ltrDialog) {
        this.dialog = ltrDialog;
    }

    @Override // jalsazo.camvideo.live.lib_commons.widget.AnimEffectView.PlaybackListener
    public final void onReady() {
    }

    @Override // jalsazo.camvideo.live.lib_commons.widget.AnimEffectView.PlaybackListener
    public final void onPlay() {
    }

    /**
     * A failed animation leaves the dialog open; only onComplete dismisses it.
     */
    @Override // jalsazo.camvideo.live.lib_commons.widget.AnimEffectView.PlaybackListener
    public final void onError() {
    }

    @Override // jalsazo.camvideo.live.lib_commons.widget.AnimEffectView.PlaybackListener
    public final void onComplete() {
        this.dialog.dismiss();
    }
}
