/*
 * Handles the back tap on the video preview. It blocks further taps, releases the fragment's
 * player and finishes the host activity if there is one. It then posts ExtraEventA with code 12289
 * and restores clickability 600 ms later through ReenableBackClickRunnable.
 */
package app.profile3;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.bus.EventBus;
import app.event4.ExtraEventA;

public final class BackClickListener implements View.OnClickListener {

    public final View target;
    public final PreviewVideoFragment fragment;

    public BackClickListener(ImageView imageView, PreviewVideoFragment previewVideoFragment) {
        this.target = imageView;
        this.fragment = previewVideoFragment;
    }

    @Override
    public final void onClick(View it) {
        // The view stays unclickable until the delayed runnable runs, so repeated taps within 600
        // ms do nothing.
        this.target.setClickable(false);
        this.fragment.releasePlayer();
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

        // The event is posted even when the fragment has no activity.
        EventBus.post(new ExtraEventA(12289, null));
        this.target.postDelayed(new ReenableBackClickRunnable(this.target), 600L);
    }
}
