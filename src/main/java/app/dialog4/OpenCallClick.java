/*
 * Click handler in the daily task dialog that logs an analytics event tagged with the dialog's
 * tag, opens EventFragmentActivity from the dialog's activity, and dismisses the dialog. The
 * clicked text view is disabled for 600 ms so that a quick second tap cannot open the activity
 * twice.
 */
package app.dialog4;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;
import app.telnerix.ui.EventFragmentActivity;
import app.strings.StringDecoder;

public final class OpenCallClick implements View.OnClickListener {
    public final View view;
    public final DailyTaskDialog dialog;

    public OpenCallClick(TextView textView, DailyTaskDialog dailyTaskDialog) {
        this.view = textView;
        this.dialog = dailyTaskDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.view.setClickable(false);
        String firstParam = "ick_callcl".substring(8, 10).concat("ick_callcl".substring(0, 8));
        String secondParam = "t_usedno".substring(6, 8).concat("t_usedno".substring(0, 6));
        EventLogger logger = new EventLogger(StringDecoder.decode("sk_pop_upta"));
        EventLogger.addParams("pety", logger, firstParam, "atest", secondParam);
        logger.put(StringDecoder.decode("omfr"), this.dialog.tag);
        EventLogger.sendDefault(logger, false, 3);
        // Started before dismiss, and it uses the activity held by the dialog rather than the
        // dialog's own context.
        this.dialog.activity.startActivity(new Intent(this.dialog.activity, EventFragmentActivity.class));
        this.dialog.dismiss();
        this.view.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                OpenCallClick.this.view.setClickable(true);
            }
        }, 600L);
    }
}
