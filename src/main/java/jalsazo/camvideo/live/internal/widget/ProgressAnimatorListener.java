/*
 * Copies each animated float into a CustomCircleProgressBar and schedules a redraw. When the value
 * reaches exactly 100 and the bar has a maxTimeListener, it completes the recording and switches
 * the voice dialog to its play state. The stored listener is cast to RecordProgressListener, so
 * any other type kept there throws ClassCastException.
 */
package jalsazo.camvideo.live.internal.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.VoiceGroupDialogBinding;

import app.dialog4.RecordProgressListener;
import app.dialog4.GroupVoiceDialog;

import jalsazo.camvideo.live.R;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomCircleProgressBar progressBar;

    public ProgressAnimatorListener(CustomCircleProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (valueAnimator == null) {
            return;
        }
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce Float values; any other type fails this cast.
        float progress = ((Float) animatedValue).floatValue();
        CustomCircleProgressBar bar = this.progressBar;
        bar.progress = progress;
        // postInvalidate only schedules onDraw, so the new progress shows on the next frame.
        bar.postInvalidate();
        // Exact float equality: this fires only if the animator emits exactly 100.0, as an
        // animator running from 0 to 100 does on its last frame.
        if (bar.progress == 100.0f) {
            Object listener = bar.maxTimeListener;
            if (listener != null) {
                RecordProgressListener recordProgressListener = (RecordProgressListener) listener;
                // Recording is completed before the dialog's views change: the hint text and icon
                // are set, the progress bar and count text are hidden, and the group view is
                // shown.
                recordProgressListener.recorder.completeRecord(false);
                recordProgressListener.state.element = GroupVoiceDialog.PlayerState.Play;
                VoiceGroupDialogBinding eggCountdownDialogBinding = recordProgressListener.holder;
                eggCountdownDialogBinding.hintText.setText(R.string.rbq);
                ImageView imageView = eggCountdownDialogBinding.iconImage;
                imageView.setVisibility(View.VISIBLE);
                eggCountdownDialogBinding.progressBar.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.ltt);
                eggCountdownDialogBinding.countText.setVisibility(View.GONE);
                eggCountdownDialogBinding.groupView.setVisibility(View.VISIBLE);
            }
        }
    }
}
