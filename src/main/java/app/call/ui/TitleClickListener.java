/*
 * Handles taps on the live preview title. It disables the view and, only when the config exists,
 * has status 2 and the keyboard is hidden, tracks a title event and opens the title edit dialog
 * with the current title. It then posts ReenableClickRunnable to restore clicks after 600 ms.
 */
package app.call.ui;

import android.view.View;
import android.widget.TextView;

import app.live.model2.LiveRoomConfig;

import app.dialog2.MessageType;

public final class TitleClickListener implements View.OnClickListener {
    public final View view;
    public final LivePreviewTitleController controller;

    public TitleClickListener(TextView textView, LivePreviewTitleController liveTitleController) {
        this.view = textView;
        this.controller = liveTitleController;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        LivePreviewTitleController liveTitleController = this.controller;
        LiveRoomConfig config = liveTitleController.coverAdapter;
        if (config != null && config.getStatus() == 2 && !liveTitleController.keyboardVisible) {
            // 2 % 5 is 2, so split is 3. Each tracking label is therefore its literal's last two
            // characters followed by the first three.
            int split = 5 - 2 % 5;
            String head = "tleti".substring(0, split);
            String first = "tleti".substring(split, 5).concat(head);
            int split2 = 5 - 2 % 5;
            String head2 = "ickcl".substring(0, split2);
            // The event is tracked only on taps that go on to open the dialog, and before it
            // opens.
            liveTitleController.trackTitleEvent(first, "ickcl".substring(split2, 5).concat(head2));
            MessageType title = MessageType.Title;
            TextView textView = liveTitleController.titleView;
            liveTitleController.showEditDialog(title, textView.getText().toString());
        }
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }
}
