/*
 * Debounced click on a chat item's image. It takes the UserInfo stored as the cardContainer's tag
 * and passes its uid, with the host adapter's context and ChatSource.VelvoTo, to
 * AppUtils.launchTracking. LikeImageReenableTask restores clickability after 600 ms.
 */
package app.dordario;

import android.view.View;
import android.widget.ImageView;

import app.gift7.ChatSource;

import app.ui.binding.ChatItemBaseBinding;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import app.draw.AppUtils;

public final class LikeImageClickListener implements View.OnClickListener {
    public final View view;
    public final ChatItemBaseBinding holder;
    public final VelvoToCardAdapter host;

    public LikeImageClickListener(ImageView imageView, ChatItemBaseBinding chatItemBaseBinding, VelvoToCardAdapter velvoToCardAdapter) {
        this.view = imageView;
        this.holder = chatItemBaseBinding;
        this.host = velvoToCardAdapter;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        // The cardContainer tag must hold a UserInfo when the click arrives; any other type makes
        // this cast throw.
        UserInfo userInfo = (UserInfo) this.holder.cardContainer.getTag();
        AppUtils.launchTracking(this.host.context, userInfo.getUid(), ChatSource.VelvoTo, null, null, null, 248);
        view2.postDelayed(new LikeImageReenableTask(view2), 600L);
    }
}
