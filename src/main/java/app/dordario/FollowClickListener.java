/*
 * Opens tracking for the user stored on a chat card when its button is tapped. The button is made
 * unclickable, and FollowReenableRunnable is posted to restore it after 600 ms, which damps
 * repeated taps.
 */
package app.dordario;

import android.view.View;
import android.widget.ImageView;

import app.draw.AppUtils;
import app.gift7.ChatSource;
import app.ui.binding.ChatItemBaseBinding;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class FollowClickListener implements View.OnClickListener {

    public final View button;

    public final ChatItemBaseBinding holder;

    public final VelvoToCardAdapter tracker;

    public FollowClickListener(ImageView imageView, ChatItemBaseBinding holder, VelvoToCardAdapter tracker2) {
        this.button = imageView;
        this.holder = holder;
        this.tracker = tracker2;
    }

    @Override
    public final void onClick(View view) {
        View button = this.button;
        button.setClickable(false);
        // The card container's tag must hold a UserInfo; with no tag, the cast yields null and
        // getUid throws.
        UserProperties userInfo = (UserInfo) holder.cardContainer.getTag();
        AppUtils.Companion.launchTracking(tracker.context, userInfo.getUid(), ChatSource.VelvoTo, null, null, null, 248);

        button.postDelayed(new FollowReenableRunnable(button), 600L);
    }
}
