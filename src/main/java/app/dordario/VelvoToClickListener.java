/*
 * Click handler for a card's address text. It starts tracking for the card's user through
 * AppUtils, then blocks further taps for 600 ms.
 */
package app.dordario;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.ChatItemBaseBinding;
import app.draw.AppUtils;
import app.gift7.ChatSource;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class VelvoToClickListener implements View.OnClickListener {
    public final View view;
    public final ChatItemBaseBinding binding;
    public final VelvoToCardAdapter owner;

    public VelvoToClickListener(TextView addressTv, ChatItemBaseBinding binding, VelvoToCardAdapter owner) {
        this.view = addressTv;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        View v = this.view;
        // The view stays unclickable until ClickEnableTask runs 600 ms later, so repeated taps in
        // that window do not start a second launch.
        v.setClickable(false);
        // The user comes from cardContainer's tag, which bindItem sets on every bind.
        UserProperties userInfo = (UserInfo) binding.cardContainer.getTag();
        AppUtils.launchTracking(owner.context, userInfo.getUid(), ChatSource.VelvoTo, null, null, null, 248);
        v.postDelayed(new ClickEnableTask(v), 600L);
    }
}
