package app.dialog4;

import android.content.DialogInterface;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

/**
 * Frees both animations when the dialog closes. Each one is stopped and then released, in that
 * order.
 */
public final class DualEffectDismissListener implements DialogInterface.OnDismissListener {
    public final AnimEffectView firstEffectView;
    public final AnimEffectView secondEffectView;

    public DualEffectDismissListener(AnimEffectView animEffectView, AnimEffectView animEffectView2) {
        this.firstEffectView = animEffectView;
        this.secondEffectView = animEffectView2;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        this.firstEffectView.stopPlayback();
        this.firstEffectView.release();
        this.secondEffectView.stopPlayback();
        this.secondEffectView.release();
    }
}
