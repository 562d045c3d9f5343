/*
 * Handles a tap on the record image button. It disables the button, then looks up the host
 * fragment's gift wall presenter. If there is one, it sets the hint text to a record title chosen
 * by isAnchorRoom, launches a CaptionBinding coroutine in the presenter owner's lifecycle scope
 * with the same flag, and shows the overlay. The button becomes clickable again 600 ms later
 * through ReceiptClickReenable, whether or not a presenter was found.
 */
package app.liveroom.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import live.room.ui.LiveRoomPanelHolder;
import live.room.ui.CaptionBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener for the achieve record button.
 */
public final class AchieveRecordClickListener implements View.OnClickListener {
    public final View view;
    public final WishGiftFragment host;

    public AchieveRecordClickListener(ImageView view, WishGiftFragment host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Disabled first so that repeated taps are ignored until the delayed re-enable at the end
        // runs.
        view.setClickable(false);
        LiveRoomPanelHolder holder = host.getGiftWallPresenter();
        if (holder != null) {
            boolean isAchieved = holder.isAnchorRoom();
            TextView hintView = holder.hintText;
            TextView hintTextView = hintView == null ? null : hintView;
            // The title depends on the achieved state, and that same flag is passed to
            // CaptionBinding, the loader of the panel list.
            String tabTitle = isAchieved
                    ? "Ac" + "hieve record"
                    : "To" + "day's support record";
            hintTextView.setText(tabTitle);

            // The load is tied to the owner's lifecycle scope, so it is cancelled when that owner
            // is destroyed.
            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(holder.getOwner());
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaptionBinding(isAchieved, holder, null));
            holder.setOverlayVisible(true);
        }
        view.postDelayed(new ReceiptClickReenable(view), 600L);
    }
}
