/*
 * Handles the confirm tap: logs an analytics event, hands the checkbox state to the optional
 * callback, closes the dialog, and ignores further taps on the button for 600 ms.
 */
package app.dialog4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 callback;
    public final CheckBox checkBox;
    public final LtrDialog dialog;

    public ConfirmClickListener(TextView textView, Function1 function1, CheckBox checkBox, LtrDialog ltrDialog) {
        this.view = textView;
        this.callback = function1;
        this.checkBox = checkBox;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        // Turning off clickability first stops a second tap from logging again or calling the
        // callback twice before the 600 ms delay ends.
        view2.setClickable(false);
        String value = "y_and_joinpa".substring(10, 12).concat("y_and_joinpa".substring(0, 10));
        EventLogger eventLogger = new EventLogger("nfirmation_pop_upco".substring(17, 19).concat("nfirmation_pop_upco".substring(0, 17)));
        eventLogger.putParam("ent_actionev".substring(10, 12).concat("ent_actionev".substring(0, 10)), value);
        EventLogger.sendDefault$default(eventLogger, false, 3);
        Function1 function1 = this.callback;
        if (function1 != null) {
            // The callback gets the checkbox state as read at tap time, true when checked.
            function1.invoke(this.checkBox.isChecked());
        }
        this.dialog.dismiss();
        view2.postDelayed(new ReenableClickTask(view2), 600L);
    }
}
