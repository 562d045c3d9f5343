/*
 * Handles a click inside a dialog. It locks the view against further clicks, logs an analytics
 * event, runs the stored action, closes the dialog if it is still showing, and makes the view
 * clickable again 600 ms later through ReenableDismissClickRunnable.
 */
package app.dialog5;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

import app.base3.LtrDialog;

import app.dialog4.ShowStoreAction;

import app.analytics4.EventLogger;

public final class DismissingClickListener implements View.OnClickListener {
    public final View view;
    public final Function0 action;
    public final LtrDialog dialog;

    public DismissingClickListener(LinearLayout view, ShowStoreAction function0, LtrDialog ltrDialog) {
        this.view = view;
        this.action = function0;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View view) {
        // The lock comes first, so a fast double tap cannot log the event and run the action twice
        // before the delayed re-enable.
        this.view.setClickable(false);
        String valueTail = "ickcl".substring(0, 3);
        String value = "ickcl".substring(3, 5).concat(valueTail);
        String nameTail = "ee_call_fake_videofr".substring(0, 18);
        String name = "ee_call_fake_videofr".substring(18, 20).concat(nameTail);
        EventLogger eventLogger = new EventLogger(name);
        String keyTail = "ent_actionev".substring(0, 10);
        eventLogger.putParam("ent_actionev".substring(10, 12).concat(keyTail), value);
        EventLogger.sendDefault(eventLogger, false, 3);
        this.action.invoke();
        Dialog ltrDialog = this.dialog;
        // The guard skips dismiss when the dialog is no longer showing, for example after the
        // action has already closed it.
        if (ltrDialog.isShowing()) {
            ltrDialog.dismiss();
        }
        this.view.postDelayed(new ReenableDismissClickRunnable(this.view), 600L);
    }
}
