/*
 * Playback listener that closes its dialog once the effect animation finishes. It ignores the
 * play, ready and error events.
 */
package app.dialog4;

import app.base3.LtrDialog;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class EffectCompletionHandler implements AnimEffectView.PlaybackListener {
    public final LtrDialog dialog;
    public final AnimEffectView effectView;

    public EffectCompletionHandler(AnimEffectView animEffectView, LtrDialog ltrDialog) {
        this.effectView = animEffectView;
        this.dialog = ltrDialog;
    }

    public void onPlay() {
    }

    public void onReady() {
    }

    /**
     * The effect view is released before the dialog is dismissed. An error never reaches this
     * path, so on error the dialog stays open.
     */
    public void onComplete() {
        this.effectView.release();
        this.dialog.dismiss();
    }

    public void onError() {
    }
}
