/*
 * Handles a tap on an image view in the title area. While the controller reports no visible
 * keyboard and its room config has room type 0 or 2, it opens the picture selector for that type
 * and records a tracking event. The view becomes unclickable at once, and ActionResetRunnable
 * re-enables it 600 ms later whichever branch ran.
 */
package app.call.ui;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import app.live.model2.LiveRoomConfig;

public final class ActionClickListener implements View.OnClickListener {
    public final View view;
    public final LivePreviewTitleController controller;

    public ActionClickListener(ShapeableImageView imageView, LivePreviewTitleController titleController) {
        this.view = imageView;
        this.controller = titleController;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        boolean keyboardVisible = this.controller.keyboardVisible;
        if (!keyboardVisible) {
            boolean matches = false;
            LiveRoomConfig liveRoomConfig = this.controller.coverAdapter;
            // A null config fails both tests, so nothing opens. Any room type other than 0 or 2 is
            // ignored as well.
            if ((liveRoomConfig != null && liveRoomConfig.getRoomType() == 2) || (liveRoomConfig != null && liveRoomConfig.getRoomType() == 0)) {
                matches = true;
            }
            if (matches) {
                LiveRoomConfig liveRoomConfig2 = this.controller.coverAdapter;
                Integer roomType = liveRoomConfig2 != null ? liveRoomConfig2.getRoomType() : null;
                this.controller.openPictureSelector(roomType);
                // 2 % 5 is 2, so i is 3, and each five-character literal is split at index 3
                // before its two parts are joined in swapped order.
                int i = 5 - 2 % 5;
                String nameHead = "verco".substring(0, i);
                String name = "verco".substring(i, 5).concat(nameHead);
                String actionHead = "ickcl".substring(0, i);
                this.controller.trackTitleEvent(name, "ickcl".substring(i, 5).concat(actionHead));
            }
        }
        // Posted on every click, so the view stays unclickable for 600 ms whether or not the
        // selector opened.
        view2.postDelayed(new ActionResetRunnable(view2), 600L);
    }
}
