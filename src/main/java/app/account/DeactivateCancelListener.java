/*
 * Runs a supplied action when a dialog is cancelled. When mode is 0, it first builds an analytics
 * event with an action value and reports it, then runs the action. Any other mode runs the action
 * alone.
 */
package app.account;

import android.content.DialogInterface;

import app.analytics4.EventLogger;

import kotlin.jvm.functions.Function0;

import app.config13.Logger2;

import strings.StringDecoder;

import text.StringMatcher;

public final class DeactivateCancelListener implements DialogInterface.OnCancelListener {
    public final Function0 onCancelAction;
    public final int mode;

    public DeactivateCancelListener(int mode, Function0 onCancelAction) {
        this.mode = mode;
        this.onCancelAction = onCancelAction;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only mode 0 reports. For example, mode 1 falls to default, runs onCancelAction and
        // returns, so no event is sent.
        switch (mode) {
            default:
                onCancelAction.invoke();
                return;
            case 0:
                String tag = Logger2.TAG;
                String action = StringMatcher.combine("portAccountDeactivatedDialogClosere", StringDecoder.decode("leteAccountReporterDe"), "osecl");
                EventLogger event = new EventLogger("de".concat("lete_account_cooling_off_period"));
                event.put("ev".concat("ent_action"), action);
                EventLogger.report(event, false, 3);
                onCancelAction.invoke();
        }
    }
}
