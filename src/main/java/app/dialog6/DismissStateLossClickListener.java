/*
 * Close handler for PlayGameRewardDialog: it locks the stored view, dismisses the fragment, and
 * unlocks the view after 600 ms through DismissDelayedUnlockRunnable.
 */
package app.dialog6;

import android.view.View;
import android.widget.ImageView;

public final class DismissStateLossClickListener implements View.OnClickListener {
    public final View view;
    public final PlayGameRewardDialog fragment;

    public DismissStateLossClickListener(ImageView view, PlayGameRewardDialog fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View current = this.view;
        current.setClickable(false);
        // dismissAllowingStateLoss lets the dismissal go ahead even after the host's state has
        // been saved.
        this.fragment.dismissAllowingStateLoss();
        current.postDelayed(new DismissDelayedUnlockRunnable(current), 600L);
    }
}
