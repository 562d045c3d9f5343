/*
 * Click handler that closes a dialog: it disables the view, logs an analytics event through the
 * fragment's user-info event builder when one is returned, dismisses the dialog, and posts
 * RankCancelRearmTask to re-enable the view 600 ms later.
 */
package app.profile3;

import android.app.AlertDialog;
import android.view.View;

import app.analytics4.EventLogger;

public final class RankCancelListener implements View.OnClickListener {
    public final View view;
    public final UserInfoChangeFragment owner;
    public final AlertDialog dialog;
    public RankCancelListener(View view, UserInfoChangeFragment owner, AlertDialog dialog) { this.view = view; this.owner = owner; this.dialog = dialog; }

    @Override
    public final void onClick(View it) {
        this.view.setClickable(false);
        EventLogger eventLogger = this.owner.buildUserInfoEvent();
        // When buildUserInfoEvent returns null, no event is sent but the dialog is still
        // dismissed.
        if (eventLogger != null) {
            // Key and value are each rebuilt by moving the last two characters of their literal to
            // the front.
            String keyStart = "er_actionus".substring(0, 9);
            String key = "er_actionus".substring(9, 11).concat(keyStart);
            String valueStart = "atar_rank_dialog_cancelav".substring(0, 23);
            eventLogger.putParam(key, "atar_rank_dialog_cancelav".substring(23, 25).concat(valueStart));
            EventLogger.sendDefault(eventLogger, false, 3);
        }
        this.dialog.dismiss();
        // Re-enable the view after 600 ms so repeated taps are ignored.
        this.view.postDelayed(new RankCancelRearmTask(this.view), 600L);
    }
}
