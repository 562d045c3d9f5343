package app.dialog6;

import app.base3.LtrDialog;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

/**
 * Closes the dialog when the effect animation ends; start, repeat and cancel do nothing.
 */
public final class DismissAnimListener implements AnimEffectView.PlaybackListener {
    public final LtrDialog dialog;

    public DismissAnimListener(LtrDialog ltrDialog) {
        this.dialog = ltrDialog;
    }

    @Override // jalsazo.camvideo.live.lib_commons.widget.AnimEffectView.PlaybackListener
    public final void onAnimRepeat() {
    }

    @Override // jalsazo.camvideo.live.lib_commons.widget.AnimEffectView.PlaybackListener
    public final void onAnimStart() {
    }

    /**
     * A cancelled animation leaves the dialog open; only onAnimEnd dismisses it.
     */
    @Override // jalsazo.camvideo.live.lib_commons.widget.AnimEffectView.PlaybackListener
    public final void onAnimCancel() {
    }

    @Override // jalsazo.camvideo.live.lib_commons.widget.AnimEffectView.PlaybackListener
    public final void onAnimEnd() {
        this.dialog.dismiss();
    }
}
