/*
 * Runnable posted by ShowDialogClickListener that re-enables the view that opened the dialog after
 * 600 ms.
 */
package app.filter.ui;

import android.view.View;

public final class DialogClickReset implements Runnable {
    public final View target;

    public DialogClickReset(View view) {
        target = view;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
