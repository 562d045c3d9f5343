/*
 * Fills layout l_v with a UserInfo card: avatar, online status background, display name, a styled
 * age label, the address and the uid after an "ID:" prefix.
 */
package app.dordario;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.call.TextResHelper;
import app.draw.AppUtils;
import app.image3.ImageLoader;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserCardAdapter extends BaseQuickAdapter {
    public UserCardAdapter() {
        super(R.layout.l_v, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        UserInfo userInfo = (UserInfo) item;
        // A null item or holder binds nothing.
        if (userInfo == null || holder == null) return;

        ImageView avatar = (ImageView) holder.getView(R.id.ivAvatar);
        ImageLoader.loadWithDefaultPlaceholder(this.context, avatar, userInfo.getAvatarUrl());

        View onlineStatus = holder.getView(R.id.iqs);
        int statusIconRes = TextResHelper.getStatusIconRes(userInfo.getUserOnlineStatus());
        Drawable statusDrawable = TextResHelper.getDrawable(statusIconRes);
        // A null drawable clears the previous background, so a recycled row shows none.
        if (statusDrawable != null) {
            onlineStatus.setBackground(statusDrawable);
        } else {
            onlineStatus.setBackground(null);
        }

        String nickname = userInfo.getDisplayName();
        holder.setText(R.id.tvName, nickname);

        TextView ageView = (TextView) holder.getView(R.id.i61);
        // styleGenderLabel styles the label from the user's data before the age text is set.
        TextResHelper.styleGenderLabel(ageView, userInfo);

        int[] anchorGroupIds = {7, 8, 9};
        boolean isSpecialRoom = false;
        for (int j = 0; j < anchorGroupIds.length; j++) {
            int groupId = anchorGroupIds[j];
            if (28 == groupId) {
                isSpecialRoom = AppUtils.isAllowedInterviewee();
            }
        }
        // When isSpecialRoom is false, the label's background resource is removed and its text
        // color is set to cp1, overriding the gender styling.
        if (!isSpecialRoom) {
            ageView.setBackgroundResource(0);
            ageView.setTextColor(ageView.getResources().getColor(R.color.cp1, null));
        }

        ageView.setText(String.valueOf(userInfo.getAge()));
        holder.setText(R.id.ia0, userInfo.getAddress());
        // The uid follows an "ID:" prefix built by concatenation.
        holder.setText(R.id.ij3, "ID".concat(":") + userInfo.getUid());
    }
}
