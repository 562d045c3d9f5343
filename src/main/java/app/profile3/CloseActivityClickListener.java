/*
 * Handles the close tap on the preview, finishing the activity only for non-video previews. It
 * always blocks taps and restores them 600 ms later through ReenableCloseClickRunnable.
 */
package app.profile3;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final View target;
    public final PreviewVideoFragment fragment;

    public CloseActivityClickListener(ImageView imageView, PreviewVideoFragment previewVideoFragment) {
        this.target = imageView;
        this.fragment = previewVideoFragment;
    }

    @Override
    public final void onClick(View it) {
        this.target.setClickable(false);
        // For a video preview, the tap only toggles clickability and closes nothing.
        if (!this.fragment.isVideo) {
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        this.target.postDelayed(new ReenableCloseClickRunnable(this.target), 600L);
    }
}
