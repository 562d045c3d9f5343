/*
 * Binds PrivateRoomInfo rows into layout l_r. Each row shows the room owner's age, nickname,
 * country flag and avatar, plus the room title. Each bind also logs a show event with the theme
 * name and the owner's uid. getAllIdList collects every listed room's uid from the adapter data.
 */
package app.dordario;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.analytics4.EventLogger;
import app.image3.ImageLoader;
import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;
import jalsazo.camvideo.live.data.model.user.Country;
import jalsazo.camvideo.live.data.model.user.UserInfo;

public final class PrivateRoomAdapter extends BaseQuickAdapter<PrivateRoomInfo, BaseViewHolder> {
    public PrivateRoomAdapter() {
        super(R.layout.l_r, null);
    }

    @Override
    public void convert(BaseViewHolder holder, PrivateRoomInfo info) {
        PrivateRoomInfo privateRoom = info;
        UserInfo userInfo = privateRoom.getUserInfo();
        // User fields and the event are bound only when user info exists, while the title is
        // always set. A row without a user therefore keeps the recycled row's user fields.
        if (userInfo != null) {
            holder.setText(R.id.i61, String.valueOf(userInfo.getAge()));

            holder.setText(R.id.tvName, userInfo.getNickname());

            Context ctx = this.context;
            ImageView countryFlag = (ImageView) holder.getView(R.id.kva);
            String countryImageUrl;
            Country country = userInfo.getCountry();
            if (country != null) {
                countryImageUrl = country.getImage();
            } else {
                countryImageUrl = null;
            }
            // A null URL is still passed to the loader when the user has no country.
            ImageLoader.loadWithOptions(ctx, countryFlag, countryImageUrl);

            ImageView avatarView = (ImageView) holder.getView(R.id.ivAvatar);
            String avatarUrl = userInfo.getAvatar();
            ImageLoader.loadWithDefaultPlaceholder(this.context, avatarView, avatarUrl);

            String logTag = "sh".concat("ow");
            String pageId = "gta";
            PrivateRoomThemeInfo theme = privateRoom.getUseTheme();
            String themeName = null;
            if (theme != null) {
                themeName = theme.getThemeName();
            }
            // Falls back to an empty theme name when there is no theme or it has no name, so the
            // event always gets a string.
            if (themeName == null) {
                themeName = "";
            }

            String uid = userInfo.getUidString();
            EventLogger logger = new EventLogger(StringDecoder.decode("ivateRoom_listPr"));
            EventLogger.addActionParams("ent_actionev", logger, logTag, pageId, themeName);
            logger.putParam(StringDecoder.decode("rget_anchor_uidta"), uid);
            EventLogger.sendDefault(logger, false, 3);
        }

        holder.setText(R.id.iil, privateRoom.getTitle());
    }

    /**
     * The uids of all listed private rooms, in list order; the wall polls their state with it.
     */
    public final List<Long> getAllIdList() {
        List<Long> ids = new ArrayList<>();
        // Each data item is cast to PrivateRoomInfo. Empty data gives an empty list, and an item
        // of another type throws ClassCastException.
        for (Object item : getData()) {
            ids.add(((PrivateRoomInfo) item).getUid());
        }
        return ids;
    }
}
