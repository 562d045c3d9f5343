/*
 * Handles a tap on the feedback screen's close image. It makes the image non-clickable, finishes
 * the activity, and posts ActivityClickResetRunnable to make the image clickable again 600 ms
 * later.
 */
package app.ui3;

import app.anchor.income.FeedbackActivity;

import android.view.View;
import android.widget.ImageView;

// Class: ActivityCloseClickListener

public final class ActivityCloseClickListener implements View.OnClickListener {

    public final View view;
    public final FeedbackActivity activity;

    public ActivityCloseClickListener(ImageView imageView, FeedbackActivity feedbackActivity) {
        this.view = imageView;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        this.activity.finish();
        // The reset is posted on the same view that was disabled, so the view stays non-clickable
        // for 600 ms after each tap.
        view2.postDelayed(new ActivityClickResetRunnable(view2), 600L);
    }
}
