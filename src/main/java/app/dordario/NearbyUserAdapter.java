/*
 * Binds one UserInfo per row of a nearby-users list into layout l_2. Each row shows the avatar, an
 * online status icon, the distance, the greet button state, and the name with age. Every bind also
 * sends an analytics event carrying the user's uid, so a row that is rebound logs again. The greet
 * button is registered as a child click target, so the adapter's item child click listener
 * receives its taps.
 */
package app.dordario;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.analytics4.EventLogger;
import app.call.TextResHelper;
import app.call5.CallUserViews;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class NearbyUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public NearbyUserAdapter() {
        super(R.layout.l_2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, UserInfo item) {
        UserInfo userInfo = item;
        if (userInfo != null && holder != null) {
            // The event name and parameter key are built by concatenation; the event is sent on
            // each bind.
            EventLogger e = new EventLogger("ne".concat("arby_item_show"));
            e.putParam("ta".concat("rget_uid"), userInfo.getUid());
            EventLogger.sendDefault(e, false, 3);
            ImageView ivAvatar = (ImageView) holder.getView(R.id.ivAvatar);
            ImageView statusIcon = (ImageView) holder.getView(R.id.k1q);
            TextView tvName = (TextView) holder.getView(R.id.tvName);
            TextView distanceText = (TextView) holder.getView(R.id.ia0);
            ImageView greetButton = (ImageView) holder.getView(R.id.ky5);
            if (ivAvatar != null) {
                CallUserViews.loadDefaultAvatar(ivAvatar, userInfo);
            }
            statusIcon.setImageResource(TextResHelper.getStatusIconRes(userInfo.getUserOnlineStatus()));
            distanceText.setText(userInfo.getDistance());
            Integer hasGreeted = userInfo.getHasGreeted();
            // A hasGreeted value of 0 or 2 selects image lyk; null or any other value selects m2l.
            if (hasGreeted == null || hasGreeted.intValue() != 0) {
                hasGreeted = userInfo.getHasGreeted();
                if (hasGreeted == null || hasGreeted.intValue() != 2) {
                    greetButton.setImageResource(R.mipmap.m2l);
                } else {
                    greetButton.setImageResource(R.mipmap.lyk);
                }
            } else {
                greetButton.setImageResource(R.mipmap.lyk);
            }
            holder.addOnClickListener(R.id.ky5);
            String nickName = userInfo.getDisplayName();
            // Names longer than ten characters are cut to ten characters plus three dots; for
            // example a 14-character name shows as 13 characters.
            boolean charGreater5 = (nickName.length() > 0) && nickName.length() > 10;
            if (charGreater5) {
                nickName = nickName.substring(0, 10) + "..".concat(".");
            }
            // The age goes after a comma when it is positive or when either gender flag is set, so
            // a user with a gender flag and age 0 shows as "Name,0".
            if (userInfo.getAge() > 0 || userInfo.isMale() || userInfo.isFemale()) {
                nickName = nickName + ',' + userInfo.getAge();
            }
            tvName.setText(nickName);
        }
    }
}
