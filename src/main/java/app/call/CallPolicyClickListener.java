/*
 * Handles a tap in a dialog by opening the feedback screen through FeedbackActivity.Launcher with
 * an argument built from a string literal, then dismissing the dialog. The view passed at
 * construction stays unclickable for 600 ms so that repeated taps are ignored.
 */
package app.call;

import app.anchor.income.FeedbackActivity;
import app.base3.LtrDialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public final class CallPolicyClickListener implements View.OnClickListener {
    public final Activity hostActivity;
    public final LtrDialog dialog;
    public final View view;

    public CallPolicyClickListener(final TextView view, final FragmentActivity hostActivity, final LtrDialog dialog) {
        this.view   = view;
        this.hostActivity = hostActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The stored view is disabled, not the clicked parameter, so a second tap cannot start
        // feedback twice before the dialog goes away.
        this.view.setClickable(false);

        final String feedbackPath = FeedbackActivity.Launcher.feedbackPath;
        String string = "chor_punishan".substring(0, 11);

        String substring = "chor_punishan".substring(11, 13);

        // The launch argument is two substrings of the literal joined together; it is fixed and
        // does not depend on the click.
        final String s = substring.concat(string);
        FeedbackActivity.Launcher.start(this.hostActivity, s);

        this.dialog.dismiss();
        // ReenableClickRunnable restores clickability 600 ms after the dialog is dismissed.
        this.view.postDelayed(new ReenableClickRunnable(this.view), 600L);
    }
}
