/*
 * One click listener class with three behaviours chosen by the int code given at construction.
 * Codes 0 and 1 call a Kotlin function with a View or a Dialog. Any other code treats the two
 * objects as a Context and a PopupStateController, starts an activity for a decoded action and a
 * URI ending in this app's package name, dismisses the popup's dialog when it is not full screen,
 * and logs an event.
 */
package ui.action;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.functions.Function1;

import app.analytics4.EventLogger;

import app.dialog4.PopupStateController;

import codec.StringDecoder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or anything else.
     */
    public final int contentGridVisible;
    /**
     * A Function1 for codes 0 and 1, otherwise the Context.
     */
    public final Object block;
    /**
     * The function's argument, a View or Dialog, otherwise the PopupStateController.
     */
    public final Object newLabel;

    public ActionClickListener(int type, Object receiver, Object target) {
        this.contentGridVisible = type;
        this.block = receiver;
        this.newLabel = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.contentGridVisible;
        Object target = this.newLabel; Object receiver = this.block;
        // An object of the wrong type for the code fails with ClassCastException only when
        // clicked.
        switch (type) {
            case 0:


                ((Function1) receiver).invoke((View) target);
                return;

            case 1:

                ((Function1) receiver).invoke((Dialog) target);
                return;
            default:
                Context context = (Context) receiver;
                PopupStateController state = (PopupStateController) target;
                // Both the action and the URI prefix come from StringDecoder; the package name is
                // appended to the prefix.
                Intent intent = new Intent(StringDecoder.decode("droid.settings.action.MANAGE_OVERLAY_PERMISSIONan"), Uri.parse(StringDecoder.decode("ckage:pa") + context.getPackageName()));
                // These flags start it in a new, cleared task kept out of recents and history;
                // NEW_TASK also lets a non-Activity context start it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                context.startActivity(intent);
                // A full-screen popup stays open, and a null dialog is skipped.
                if (!state.isFullScreen) {
                    Dialog dialog = state.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                EventLogger.sendDefault(new EventLogger(StringDecoder.decode("rmission_turnon_notice_clickpe")), false, 3);
                return;
        }
    }
}
