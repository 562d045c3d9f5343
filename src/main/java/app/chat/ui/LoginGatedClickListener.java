/*
 * Click handler that posts NotificationCmdMessage(8207, false) on the event bus unless UserManager
 * reports an anchor. In every case the view is locked and ReenableClickRunnable unlocks it 600 ms
 * later.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import app.live.model.NotificationCmdMessage;
import app.user3.UserManager;

import app.bus.EventBus;

public final class LoginGatedClickListener implements View.OnClickListener {
    public final View view;

    public LoginGatedClickListener(TextView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        View tv = view;
        tv.setClickable(false);
        // Anchors get only the tap lock and no event.
        if (!UserManager.isAnchor()) {
            EventBus.post(new NotificationCmdMessage(8207, Boolean.FALSE));
        }
        long delay = 600L;
        tv.postDelayed(new ReenableClickRunnable(tv), delay);
    }
}
