/*
 * Handles taps on the announcement text of a live preview. The tapped view is made unclickable
 * first. The edit dialog opens with the current announcement only when the controller's config
 * exists, has status 2 and the keyboard is hidden. A ReenableAnnouncementClickRunnable then
 * restores clickability 600 ms later, whether or not the dialog opened.
 */
package app.call.ui;

import android.view.View;
import android.widget.TextView;

import app.live.model2.LiveRoomConfig;

import app.dialog2.MessageType;

public final class AnnouncementClickListener implements View.OnClickListener {
    public final View view;
    public final LivePreviewTitleController controller;

    public AnnouncementClickListener(TextView textView, LivePreviewTitleController liveTitleController) {
        this.view = textView;
        this.controller = liveTitleController;
    }

    @Override
    public final void onClick(View clicked) {
        View clicker = this.view;
        // Disabling the view before anything else means taps during the next 600 ms are ignored,
        // so one burst of taps cannot open the dialog twice.
        clicker.setClickable(false);

        LivePreviewTitleController pane = this.controller;
        LiveRoomConfig config = pane.coverAdapter;
        if (config != null && config.getStatus() == 2 && !pane.keyboardVisible) {
            MessageType announcement = MessageType.Announcement;
            TextView textView = pane.announcementView;
            pane.showEditDialog(announcement, textView.getText().toString());
        }
        clicker.postDelayed(new ReenableAnnouncementClickRunnable(clicker), 600L);
    }
}
