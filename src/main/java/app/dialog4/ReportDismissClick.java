/*
 * Image click handler that logs an analytics event with one action parameter, dismisses the
 * LtrDialog, and restores the image's clickability 600 ms later so repeated taps are ignored.
 */
package app.dialog4;

import android.view.View;
import android.widget.ImageView;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;

public final class ReportDismissClick implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public ReportDismissClick(ImageView imageView, LtrDialog ltrDialog) {
        this.view = imageView;
        this.dialog = ltrDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Disabled first, so a second tap during this handler or the following 600 ms has no
        // effect.
        this.view.setClickable(false);
        String paramValue = "osecl".substring(3, 5).concat("osecl".substring(0, 3));
        String eventName = "nfirmation_pop_upco".substring(17, 19).concat("nfirmation_pop_upco".substring(0, 17));
        EventLogger logger = new EventLogger(eventName);
        logger.put("ent_actionev".substring(10, 12).concat("ent_actionev".substring(0, 10)), paramValue);
        // Same flow as RejectDismissClick, with a different event name built from string pieces.
        EventLogger.sendDefault(logger, false, 3);
        this.dialog.dismiss();
        this.view.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ReportDismissClick.this.view.setClickable(true);
            }
        }, 600L);
    }
}
