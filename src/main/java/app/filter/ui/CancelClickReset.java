/*
 * Runnable posted by CancelDialogClickListener that re-enables the cancel view after 600 ms.
 */
package app.filter.ui;

import android.view.View;

public final class CancelClickReset implements Runnable {
    public final View target;

    public CancelClickReset(View view) {
        target = view;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
