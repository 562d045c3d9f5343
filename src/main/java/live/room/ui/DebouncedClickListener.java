/*
 * Click handler that opens the call dialog for the panel's room while blocking repeat taps. It
 * disables the image view, gets the CallNavigator from ServiceLocator, shows the dialog in the
 * panel's activity for roomId5, and then posts a ClickReenableRunnable.
 */
package live.room.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.liveroom.audit.CallNavigator;
import com.jalsazo.lib.ralratia.ServiceLocator;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final RoomControlPanel controller;

    public DebouncedClickListener(ImageView imageView, RoomControlPanel controller) {
        this.view = imageView;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // Disabling comes before the dialog call, so taps are ignored until the posted runnable
        // restores clickability 600 ms later.
        this.view.setClickable(false);
        CallNavigator callNavigator = ServiceLocator.get(CallNavigator.class);
        FragmentActivity fragmentActivity = controller.activity;
        callNavigator.showCallDialog(fragmentActivity, controller.roomId5);
        this.view.postDelayed(new ClickReenableRunnable(this.view), 600L);
    }
}
