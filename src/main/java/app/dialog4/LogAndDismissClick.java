/*
 * Click handler that logs an event, posts a notification command on the event bus, dismisses the
 * dialog and blocks repeated taps for 600 ms.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import app.bus.EventBus;
import app.live.model.NotificationCmdMessage;

public final class LogAndDismissClick implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public LogAndDismissClick(TextView textView, LtrDialog dialog) {
        this.view = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View button = this.view;
        // Turning clicks off first makes sure a double tap posts the bus message only once.
        button.setClickable(false);

        // The event name, parameter key and value are assembled from fixed string pieces before
        // sending.
        String actionValue = "ickcl".substring(3, 5).concat("ickcl".substring(0, 3));
        EventLogger logger = new EventLogger("ve__reject_pop_upli".substring(17, 19).concat("ve__reject_pop_upli".substring(0, 17)));
        logger.putParam("ent_actionev".substring(10, 12).concat("ent_actionev".substring(0, 10)), actionValue);
        EventLogger.sendDefault(logger, false, 3);
        // The command is posted before the dismiss, so subscribers receive it while the dialog is
        // still showing.
        EventBus.post(new NotificationCmdMessage(8213, null));
        dialog.dismiss();

        // Clicks come back after 600 ms through the button's message queue.
        button.postDelayed(new ReenableClick(button), 600L);
    }

    /**
     * Runnable that restores clickability on the held view.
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
