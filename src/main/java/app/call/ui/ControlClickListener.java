/*
 * Handles a tap on a text view in the title area. When the controller reports no visible keyboard
 * and its room config has room type 2, it opens the picture selector with that type and records a
 * tracking event. Unlike ActionClickListener, it does not accept room type 0. Clicks are blocked
 * at once and restored 600 ms later by ControlResetRunnable.
 */
package app.call.ui;

import android.view.View;
import android.widget.TextView;

import app.live.model2.LiveRoomConfig;

public final class ControlClickListener implements View.OnClickListener {
    public final View view;
    public final LivePreviewTitleController controller;

    public ControlClickListener(TextView textView, LivePreviewTitleController titleController) {
        this.view = textView;
        this.controller = titleController;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        LivePreviewTitleController titleController = this.controller;
        if (!titleController.keyboardVisible) {
            LiveRoomConfig liveRoomConfig = titleController.coverAdapter;
            // A null config, or any type but 2, skips both the selector and the event.
            if ((liveRoomConfig != null && liveRoomConfig.getRoomType() == 2)) {
                LiveRoomConfig liveRoomConfig2 = titleController.coverAdapter;
                Integer roomType = liveRoomConfig2 != null ? liveRoomConfig2.getRoomType() : null;
                titleController.openPictureSelector(roomType);
                int i = 5 - 2 % 5;
                String nameHead = "verco".substring(0, i);
                String name = "verco".substring(i, 5).concat(nameHead);
                String actionHead = "ickcl".substring(0, i);
                titleController.trackTitleEvent(name, "ickcl".substring(i, 5).concat(actionHead));
            }
        }
        view2.postDelayed(new ControlResetRunnable(view2), 600L);
    }
}
