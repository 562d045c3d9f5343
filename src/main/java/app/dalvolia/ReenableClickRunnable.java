/*
 * Makes target clickable again. ShowLiveClickListener posts it 600 ms after disabling clicks.
 */
package app.dalvolia;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View target;

    public ReenableClickRunnable(View view) {
        this.target = view;
    }

    @Override
    public final void run() {
        this.target.setClickable(true);
    }
}
