/*
 * Closes matching on a RandomMatchScanFragment when the view is tapped. The view is made
 * unclickable and ReenableClickRunnable restores it 600 ms later, so repeat taps inside that
 * window are ignored.
 */
package app.bravitra;

import android.view.View;
import android.widget.ImageView;

public final class DebouncedClickListener implements View.OnClickListener {
    public final RandomMatchScanFragment fragment;
    public final View view;

    public DebouncedClickListener(ImageView imageView, RandomMatchScanFragment randomMatchScanFragment) {
        this.view = imageView;
        this.fragment = randomMatchScanFragment;
    }

    @Override
    public final void onClick(View view) {
        View imageView = this.view;
        imageView.setClickable(false);
        RandomMatchScanFragment.closeMatching(this.fragment);
        imageView.postDelayed(new ReenableClickRunnable(imageView), 600L);
    }
}
