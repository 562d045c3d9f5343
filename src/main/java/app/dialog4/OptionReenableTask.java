/*
 * Makes the stored view clickable again when the 600 ms delay posted by OptionClickListener ends.
 */
package app.dialog4;

import android.view.View;

public final class OptionReenableTask implements Runnable {
    public final View view;

    public OptionReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
