/*
 * Re-enables clicks on a view when run; ShareDialogClickListener posts it 600 ms after disabling
 * the tapped view.
 */
package app.ui3;

import android.view.View;

// Class: DialogClickResetRunnable

public final class DialogClickResetRunnable implements Runnable {
    public final View view;

    public DialogClickResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
