/*
 * Runnable that SheetPurchaseClick posts, 600 ms after a click, to make its view clickable again.
 */
package app.dialog4;

import android.view.View;

public final class ReenableSheetPurchaseClick implements Runnable {
    public final View view;

    public ReenableSheetPurchaseClick(View view) {
        this.view = view;
    }

    public final void run() {
        this.view.setClickable(true);
    }
}
