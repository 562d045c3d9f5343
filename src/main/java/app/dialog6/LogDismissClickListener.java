/*
 * Close handler for an LtrDialog. It locks the stored view and records an analytics event with one
 * action parameter through EventLogger. It then dismisses the dialog and schedules
 * LogDelayedUnlockRunnable to make the view clickable again after 600 ms.
 */
package app.dialog6;

import android.view.View;
import android.widget.ImageView;

import app.base3.LtrDialog;

public final class LogDismissClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public LogDismissClickListener(ImageView view, LtrDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View current = this.view;
        current.setClickable(false);
        // The event name, the parameter key and the parameter value are each built by joining two
        // substrings of a literal.
        String s = "osecl".substring(0, 3);
        String s1 = "osecl".substring(3, 5).concat(s);
        String s2 = "n_pop_upwo".substring(0, 8);
        String s3 = "n_pop_upwo".substring(8, 10).concat(s2);
        app.analytics4.EventLogger logger = new app.analytics4.EventLogger(s3);
        String s4 = "ent_actionev".substring(0, 10);
        logger.putParam("ent_actionev".substring(10, 12).concat(s4), s1);
        app.analytics4.EventLogger.sendDefault(logger, false, 3);
        // Dismissal comes after the event is handed to sendDefault, so the event is recorded
        // whenever the close button is tapped.
        dialog.dismiss();
        current.postDelayed(new LogDelayedUnlockRunnable(current), 600L);
    }
}
