/*
 * Debounced click on a chat item's text. The UserInfo is read from the cardContainer's tag, and
 * its uid goes with the host adapter's context to AppUtils.launchTracking. LikeTextReenableTask
 * makes the text clickable again after 600 ms.
 */
package app.dordario;

import android.view.View;
import android.widget.TextView;

import app.gift7.ChatSource;

import app.ui.binding.ChatItemBaseBinding;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import app.draw.AppUtils;

/**
 * Click handler on a chat item's text that opens a VelvoTo chat with the UserInfo held in the
 * handler tag.
 */
public final class LikeTextClickListener implements View.OnClickListener {
    public final View view;
    public final ChatItemBaseBinding holder;
    public final VelvoToCardAdapter host;

    public LikeTextClickListener(TextView textView, ChatItemBaseBinding chatItemBaseBinding, VelvoToCardAdapter velvoToCardAdapter) {
        this.view = textView;
        this.holder = chatItemBaseBinding;
        this.host = velvoToCardAdapter;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        // A tag that is not a UserInfo makes this cast throw, and a null tag fails on getUid.
        UserInfo userInfo = (UserInfo) this.holder.cardContainer.getTag();
        AppUtils.launchTracking(this.host.context, userInfo.getUid(), ChatSource.VelvoTo, null, null, null, 248);
        view2.postDelayed(new LikeTextReenableTask(view2), 600L);
    }
}
