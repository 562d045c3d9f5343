/*
 * Handles a tap on the cancel text. It locks the text against repeat taps, logs a cancel event
 * built by the host's createEvent, and dismisses the host dialog. After 600 ms,
 * CancelClickReenableTask makes the text clickable again.
 */
package app.dialog4;

import app.analytics4.EventLogger;

public final class CancelWindowClickListener implements android.view.View.OnClickListener {

    public final android.view.View view;
    public final ChatDialogFragment host;

    public CancelWindowClickListener(android.widget.TextView textView, ChatDialogFragment chatDialogFragment) {
        view=textView;
        host=chatDialogFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        android.view.View view2 = this.view;
        final ChatDialogFragment host2 = host;
        view2.setClickable(false);
        EventLogger.sendDefault(host2.createEvent("gr".concat("ade_window_cancel")), false, 3);
        host2.dismiss();
        view2.postDelayed(new CancelClickReenableTask(view2), 600L);
    }
}
