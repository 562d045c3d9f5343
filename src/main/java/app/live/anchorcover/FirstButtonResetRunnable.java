/*
 * Runnable posted by FirstButtonDebounceListener that makes the held view clickable again once the
 * posted delay has elapsed.
 */
package app.live.anchorcover;

import android.view.View;

public final class FirstButtonResetRunnable implements Runnable {

    public final View target;

    public FirstButtonResetRunnable(View target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
