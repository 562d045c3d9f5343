/*
 * Image click handler that sends one analytics event with a single action parameter, dismisses the
 * LtrDialog, and keeps the image unclickable for 600 ms against repeated taps.
 */
package app.dialog4;

import android.view.View;
import android.widget.ImageView;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;

public final class RejectDismissClick implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public RejectDismissClick(ImageView imageView, LtrDialog ltrDialog) {
        this.view = imageView;
        this.dialog = ltrDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.view.setClickable(false);
        String paramValue = "osecl".substring(3, 5).concat("osecl".substring(0, 3));
        String eventName = "ve__reject_pop_upli".substring(17, 19).concat("ve__reject_pop_upli".substring(0, 17));
        EventLogger logger = new EventLogger(eventName);
        logger.put("ent_actionev".substring(10, 12).concat("ent_actionev".substring(0, 10)), paramValue);
        // The event is sent before the dialog is dismissed. Its name and parameter are built from
        // string pieces on each click.
        EventLogger.sendDefault(logger, false, 3);
        this.dialog.dismiss();
        this.view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                RejectDismissClick.this.view.setClickable(true);
            }
        }, 600L);
    }
}
