/*
 * When the pay fragment's countdown animation ends, sets connectTimerText to a string resource
 * from the activity and makes the view visible. The other callbacks do nothing.
 */
package app.call.component;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class CountdownEndListener implements Animator.AnimatorListener {
    public final VideoCallPayFragment owner;

    public CountdownEndListener(VideoCallPayFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        VideoCallPayFragment owner = this.owner;
        // Nothing is set when the text view is null. If the activity or its resources are null,
        // the text is set to null.
        TextView target = owner.connectTimerText;
        if (target != null) {
            String message = null;
            Context context = owner.activity;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    message = resources.getString(R.string.sh_);
                }
            }

            target.setText(message);
        }

        // Visibility is applied separately, so the view is shown even when the message could not
        // be loaded.
        View statusView = owner.connectTimerText;
        if (statusView != null) {
            statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
