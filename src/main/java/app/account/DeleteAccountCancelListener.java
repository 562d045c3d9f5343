/*
 * On every dialog cancel, reports one analytics event carrying an action value and then runs the
 * stored callback, always in that order.
 */
package app.account;

import android.content.DialogInterface;

import app.analytics4.EventLogger;

import kotlin.jvm.functions.Function0;

import app.config13.Logger2;

import app.login.NoOpCallback;

import strings.StringDecoder;

import text.StringMatcher;

public final class DeleteAccountCancelListener implements DialogInterface.OnCancelListener {
    public final Function0 onDeleteAction;

    public DeleteAccountCancelListener(NoOpCallback callback) {
        this.onDeleteAction = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        String tag = Logger2.TAG;
        String action = StringMatcher.combine("portPermanentlyDeleteDialogClosere", StringDecoder.decode("leteAccountReporterDe"), "osecl");
        EventLogger event = new EventLogger("de".concat("lete_account_permanently_delete"));
        event.put("ev".concat("ent_action"), action);
        // The report goes out before the callback runs, so the event is sent even if the callback
        // throws.
        EventLogger.report(event, false, 3);
        this.onDeleteAction.invoke();
    }
}
