/*
 * Runnable that makes its stored view clickable again when it runs, ending that view's click
 * throttle.
 */
package app.chat3;

import android.view.View;

public final class ClickReenableRunnable implements Runnable {
    public final View $this_throttleClick$inlined;

    public ClickReenableRunnable(View view) {
        this.$this_throttleClick$inlined = view;
    }

    @Override
    public void run() {
        this.$this_throttleClick$inlined.setClickable(true);
    }
}
