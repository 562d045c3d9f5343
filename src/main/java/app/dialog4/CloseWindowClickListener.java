/*
 * Handles a tap on the close icon. It locks the icon against repeat taps, logs a close event built
 * by the host's createEvent, and dismisses the host dialog. After 600 ms, CloseClickReenableTask
 * makes the icon clickable again.
 */
package app.dialog4;

import app.analytics4.EventLogger;

public final class CloseWindowClickListener implements android.view.View.OnClickListener {

    public final android.view.View view;
    public final ChatDialogFragment host;

    public CloseWindowClickListener(android.widget.ImageView imageView, ChatDialogFragment chatDialogFragment) {
        view=imageView;
        host=chatDialogFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        android.view.View view2 = this.view;
        final ChatDialogFragment host2 = host;
        view2.setClickable(false);
        EventLogger.sendDefault(host2.createEvent("gr".concat("ade_window_close")), false, 3);
        host2.dismiss();
        view2.postDelayed(new CloseClickReenableTask(view2), 600L);
    }
}
