/*
 * Playback listener for an effect shown in a dialog with a progress bar. When playback starts it
 * updates the progress bar. When playback completes it releases the effect and closes the dialog.
 * On error it shows a short toast and leaves the dialog open.
 */
package app.dialog4;

import android.widget.ProgressBar;

import app.base3.LtrDialog;
import app.config13.ToastUtil;
import app.kv.ViewUtils;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class EffectProgressListener implements AnimEffectView.PlaybackListener {
    public final ProgressBar progressView;
    public final AnimEffectView effectView;
    public final LtrDialog dialog;

    public EffectProgressListener(ProgressBar progressBar, AnimEffectView animEffectView, LtrDialog dialog) {
        this.progressView = progressBar;
        this.effectView = animEffectView;
        this.dialog = dialog;
    }

    public void onPlay() {
        // The progress bar is passed to ViewUtils.setGoneIfHidden with false as soon as playback
        // begins.
        ViewUtils.setGoneIfHidden(this.progressView, false);
    }

    public void onReady() {
    }

    public void onComplete() {
        this.effectView.release();
        this.dialog.dismiss();
    }

    public void onError() {
        String head = "ay errorpl".substring(0, 8);
        // The toast text is built from two slices of the literal, joined in swapped order.
        ToastUtil.showShort("ay errorpl".substring(8, 10).concat(head));
    }
}
