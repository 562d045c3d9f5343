/*
 * Debounced click on a card's blurred avatar. It reads the position from the handler tag, looks up
 * that user in the adapter's users list, and passes the uid with ChatSource.VelvoTo to
 * AppUtils.launchTracking. AvatarReenableTask makes the view clickable again after 600 ms.
 */
package app.dordario;

import android.view.View;
import android.widget.ImageView;

import app.gift7.ChatSource;

import app.ui.binding.ProfileHeaderBaseBinding;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import app.draw.AppUtils;

/**
 * Click handler on the blurred avatar that opens a VelvoTo chat with the bound user.
 */
public final class AvatarClickListener2 implements View.OnClickListener {
    public final View view;
    public final UserCardAdapter2 adapter;
    public final ProfileHeaderBaseBinding holder;

    public AvatarClickListener2(ImageView imageView, ProfileHeaderBaseBinding profileHeaderBaseBinding, UserCardAdapter2 userCardAdapter2) {
        this.view = imageView;
        this.adapter = userCardAdapter2;
        this.holder = profileHeaderBaseBinding;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        UserCardAdapter2 userCardAdapter2 = this.adapter;
        // The tag is read at click time, so it follows the last bindItem. An index past the end of
        // users throws IndexOutOfBoundsException.
        UserProperties properties = userCardAdapter2.users.get((Integer) this.holder.handler.getTag());
        AppUtils.launchTracking(userCardAdapter2.context, properties.getUid(), ChatSource.VelvoTo, null, null, null, 248);
        view2.postDelayed(new AvatarReenableTask(view2), 600L);
    }
}
