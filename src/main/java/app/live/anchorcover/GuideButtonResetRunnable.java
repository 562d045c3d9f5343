/*
 * Runnable posted by GuideButtonClickListener that makes the guide view clickable again after its
 * 600 ms lock.
 */
package app.live.anchorcover;

import android.view.View;

public final class GuideButtonResetRunnable implements Runnable {

    public final View target;

    public GuideButtonResetRunnable(View target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
