/*
 * Handles a tap on a match wall avatar. It disables the avatar and passes the holder's icon,
 * position 0 and the item's UserInfo from the itemView tag to the adapter's click listener.
 * AvatarClickResetTask re-enables the avatar 600 ms later.
 */
package app.dordario;

import android.view.View;
import android.widget.ImageView;

import com.netease.nim.uikit.common.adapter.OnItemClickListener;

import app.draw.AppUtils;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserAvatarClickListener implements View.OnClickListener {
    public final View view;
    public final MatchWallAdapter listener;
    public final MatchWallAdapter.MatchWallHolder holder;

    public UserAvatarClickListener(ImageView imageView, MatchWallAdapter matchWallAdapter, MatchWallAdapter.MatchWallHolder matchWallHolder) {
        this.view = imageView;
        this.listener = matchWallAdapter;
        this.holder = matchWallHolder;
    }

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        view3.setClickable(false);
        MatchWallAdapter.MatchWallHolder matchWallHolder = this.holder;
        ImageView icon = matchWallHolder.icon;
        // The itemView tag is cast to UserInfo, so the holder's binding must have stored one
        // there.
        UserInfo userInfo = (UserInfo) matchWallHolder.itemView.getTag();
        MatchWallAdapter matchWallAdapter = this.listener;
        // When AppUtils.isAllowedInterviewee returns true, or no listener is set, the tap does
        // nothing beyond the 600 ms throttle.
        if (!AppUtils.isAllowedInterviewee()) {
            OnItemClickListener<UserInfo> itemClickListener = matchWallAdapter.itemClickListener;
            if (itemClickListener != null) {
                itemClickListener.onClick(icon, 0, userInfo);
            }
        }
        view3.postDelayed(new AvatarClickResetTask(view3), 600L);
    }
}
