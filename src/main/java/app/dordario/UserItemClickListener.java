/*
 * Forwards a tap on a match wall item to the adapter's click listener. It passes the holder's
 * itemView, position 0 and the UserInfo stored in the itemView tag. The view stays unclickable for
 * 600 ms.
 */
package app.dordario;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.common.adapter.OnItemClickListener;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserItemClickListener implements View.OnClickListener {
    public final View view;
    public final MatchWallAdapter owner;
    public final MatchWallAdapter.MatchWallHolder holder;

    public UserItemClickListener(ConstraintLayout constraintLayout, MatchWallAdapter matchWallAdapter, MatchWallAdapter.MatchWallHolder matchWallHolder) {
        this.view = constraintLayout;
        this.owner = matchWallAdapter;
        this.holder = matchWallHolder;
    }

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        // Disabled before the callback, so repeat taps within 600 ms are ignored even when no
        // listener is set.
        view3.setClickable(false);
        OnItemClickListener<UserInfo> itemClickListener = this.owner.itemClickListener;
        if (itemClickListener != null) {
            View itemView = this.holder.itemView;
            // The position is always passed as 0, so a listener has to take the item from the
            // third argument.
            itemClickListener.onClick(itemView, 0, (UserInfo) itemView.getTag());
        }
        view3.postDelayed(new UserClickResetTask(view3), 600L);
    }
}
