/*
 * Dismiss listener that frees one effect animation when its dialog closes.
 */
package app.dialog4;

import android.content.DialogInterface;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class EffectViewDismissListener implements DialogInterface.OnDismissListener {
    public final AnimEffectView effectView;

    /**
     * Holds the one effect view that this listener stops and releases.
     */
    public EffectViewDismissListener(AnimEffectView animEffectView) {
        this.effectView = animEffectView;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        // The animation is stopped before release.
        this.effectView.stopPlayback();
        this.effectView.release();
    }
}
