/*
 * Runnable posted by ConfirmRestoreClickListener that re-enables the confirm view after 600 ms.
 */
package app.filter.ui;

import android.view.View;

public final class ConfirmClickReset implements Runnable {
    public final View target;

    public ConfirmClickReset(View view) {
        target = view;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
