/*
 * Handles a tap on a user-card avatar. It reads the card's adapter position from the binding's
 * handler tag and fetches that user from the adapter's users list. It then calls
 * AppUtils.launchTracking with the user's uid and the VelvoTo chat source, and re-enables the
 * avatar 600 ms later.
 */
package app.dordario;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ProfileHeaderBaseBinding;
import app.draw.AppUtils;
import app.gift7.ChatSource;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class VelvoToAvatarClickListener implements View.OnClickListener {
    public final View view;
    public final UserCardAdapter2 adapter;
    public final ProfileHeaderBaseBinding holder;

    public VelvoToAvatarClickListener(ImageView imageView, ProfileHeaderBaseBinding profileHeaderBaseBinding,
                                        UserCardAdapter2 userCardAdapter2) {
        this.view = imageView;
        this.adapter = userCardAdapter2;
        this.holder = profileHeaderBaseBinding;
    }

    @Override
    public final void onClick(View v) {
        this.view.setClickable(false);
        UserCardAdapter2 userCardAdapter2 = this.adapter;
        // The card root's tag holds the adapter position. It must be set before the tap, or the
        // unboxing fails.
        Integer position = (Integer) this.holder.handler.getTag();
        // The position must still be inside users when the tap arrives, or get throws
        // IndexOutOfBoundsException; the entry must also be a UserInfo for the cast.
        UserProperties properties = (UserInfo) userCardAdapter2.users.get(position);
        AppUtils.launchTracking(userCardAdapter2.context, properties.getUid(), ChatSource.VelvoTo,
                null, null, null, 248);
        this.view.postDelayed(new VelvoToAvatarResetTask(this.view), 600L);
    }
}
