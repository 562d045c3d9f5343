/*
 * Click handler that logs a close event, runs the close callback, dismisses the dialog and blocks
 * repeated taps for 600 ms.
 */
package app.dialog4;

import android.view.View;

import app.base3.LtrDialog;
import app.analytics4.EventLogger;

import kotlin.jvm.functions.Function0;

public final class InvokeDismissClick implements View.OnClickListener {
    public final View view;
    public final Function0 callback;
    public final LtrDialog dialog;

    public InvokeDismissClick(View view, DialogQueueCloseAction closeAction, LtrDialog dialog) {
        this.view = view;
        this.callback = closeAction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View button = this.view;
        // Clicks stay off until the delayed ReenableClick runs, so a double tap cannot run the
        // callback twice.
        button.setClickable(false);

        // Builds the action value, event name and parameter key from fixed string pieces and sends
        // the event before closing.
        String actionValue = "osecl".substring(3, 5).concat("osecl".substring(0, 3));
        EventLogger logger = new EventLogger("rmission_request_popuppe".substring(22, 24).concat("rmission_request_popuppe".substring(0, 22)));
        logger.putParam("ent_actionev".substring(10, 12).concat("ent_actionev".substring(0, 10)), actionValue);
        EventLogger.sendDefault(logger, false, 3);

        // The callback runs before dismiss, so it sees the dialog while it is still showing.
        callback.invoke();
        dialog.dismiss();

        // Clickability comes back 600 ms after the click, whether or not the dialog is still on
        // screen.
        button.postDelayed(new ReenableClick(button), 600L);
    }

    /**
     * Runnable that makes the held view clickable again.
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
