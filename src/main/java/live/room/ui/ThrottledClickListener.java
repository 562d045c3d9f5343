/*
 * Handles clicks on a layout: each click turns off the view's clickability, posts room event 4143
 * on the bus, and posts a ReenableClickRunnable for the same view 600 ms later.
 */
package live.room.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bus.EventBus;
import live.party.ParamTag;

public final class ThrottledClickListener implements View.OnClickListener {
    public final View attachViewAndClickUtil;

    public ThrottledClickListener(ConstraintLayout constraintLayout) {
        this.attachViewAndClickUtil = constraintLayout;
    }

    @Override
    public final void onClick(View view) {
        View targetView = this.attachViewAndClickUtil;
        // Clickability is turned off before the post, so taps during the 600 ms window produce no
        // further 4143 events.
        targetView.setClickable(false);
        EventBus.post(new ParamTag(4143, null));
        targetView.postDelayed(new ReenableClickRunnable(targetView), 600L);
    }
}
