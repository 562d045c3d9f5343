/*
 * Playback listener that releases the effect view and closes the dialog when playback completes.
 * The play, ready and error callbacks do nothing.
 */
package app.dialog4;

import app.base3.LtrDialog;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class EffectDismissOnDone implements AnimEffectView.PlaybackListener {
    public final LtrDialog dialog;
    public final AnimEffectView effectView;

    public EffectDismissOnDone(AnimEffectView animEffectView, LtrDialog ltrDialog) {
        this.effectView = animEffectView;
        this.dialog = ltrDialog;
    }

    public void onPlay() {
    }

    public void onReady() {
    }

    /**
     * Release comes first and dismiss second. The dialog closes only on completion, not on error.
     */
    public void onComplete() {
        this.effectView.release();
        this.dialog.dismiss();
    }

    public void onError() {
    }
}
