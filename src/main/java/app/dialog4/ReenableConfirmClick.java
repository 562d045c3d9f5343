/*
 * Runnable that ConfirmDismissClick posts to make its locked view clickable again.
 */
package app.dialog4;

import android.view.View;

public final class ReenableConfirmClick implements Runnable {
    public final View view;

    public ReenableConfirmClick(View view) {
        this.view = view;
    }

    public final void run() {
        this.view.setClickable(true);
    }
}
