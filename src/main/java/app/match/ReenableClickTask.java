/*
 * Posted with a 600 ms delay by MatchButtonClickListener to make the button it disabled clickable
 * again.
 */
package app.match;

import android.view.View;

public final class ReenableClickTask implements Runnable {

    public final View view;

    public ReenableClickTask(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
