/*
 * Makes the stored view clickable again once the delay posted by ChoiceClickListener has passed.
 */
package app.dialog4;

import android.view.View;

public final class ChoiceReenableTask implements Runnable {
    public final View view;

    public ChoiceReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
