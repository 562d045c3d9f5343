/*
 * Runnable that SheetCloseClick posts, 600 ms after a click, to make its close view clickable
 * again.
 */
package app.dialog4;

import android.view.View;

public final class ReenableSheetCloseClick implements Runnable {
    public final View view;

    public ReenableSheetCloseClick(View view) {
        this.view = view;
    }

    public final void run() {
        this.view.setClickable(true);
    }
}
