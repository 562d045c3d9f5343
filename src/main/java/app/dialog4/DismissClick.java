/*
 * Click handler that dismisses a dialog and blocks repeated taps on its button for 600 ms.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;

public final class DismissClick implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public DismissClick(TextView confirmText, LtrDialog dialog) {
        this.view = confirmText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View button = this.view;
        // Turning clicks off first means a second tap during the dismiss is ignored.
        button.setClickable(false);

        dialog.dismiss();

        // Clicks come back 600 ms later through the button's own message queue.
        button.postDelayed(new ReenableClick(button), 600L);
    }

    /**
     * Runnable that restores clickability on the view it holds.
     */
    public static final class ReenableClick implements Runnable {
        public final View view;

        public ReenableClick(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
