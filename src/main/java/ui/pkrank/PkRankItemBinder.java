/*
 * BaseQuickAdapter for PK gift-rank rows. For each PKRoomGiftRankInfo it loads the user's avatar
 * and optional avatar frame, then shows a badge image for the rank. Rows without user info get a
 * default avatar, a hidden frame and a badge removed from the layout. The firstIconSet flag picks
 * which of two badge image sets is used.
 */
package ui.pkrank;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import text.StringUtils;

import app.ui4.ViewUtils;
import app.image3.ImageLoader;
import kotlin.Lazy;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import jalsazo.camvideo.live.lib_commons.model.live.PKRoomGiftRankInfo;

public final class PkRankItemBinder extends BaseQuickAdapter {
    /**
     * Set once in the constructor, so an adapter instance always uses the same badge set.
     */
    public final boolean firstIconSet;

    public PkRankItemBinder(boolean firstIconSet) {
        super(R.layout.l_l, null);
        this.firstIconSet = firstIconSet;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        PKRoomGiftRankInfo rankInfo = (PKRoomGiftRankInfo) item;
        // A null holder or item skips binding completely.
        if (holder != null && rankInfo != null) {
            ImageView avatarView = (ImageView) holder.getView(R.id.hox);
            ImageView rankBadgeView = (ImageView) holder.getView(R.id.hov);
            ImageView avatarBoxView = (ImageView) holder.getView(R.id.hou);
            if (rankInfo.getUserInfo() == null) {
                avatarView.setImageResource(R.mipmap.moy);
                // Invisible keeps the frame's space in the layout while hiding any frame a
                // recycled row still shows.
                ViewUtils.setInvisible(avatarBoxView);
            } else {
                Lazy unit = ImageLoader.serviceLazy;
                Context context = avatarView.getContext();
                UserProperties userInfo = rankInfo.getUserInfo();
                ImageLoader.loadWithDefaultPlaceholder(context, avatarView, userInfo == null ? null : userInfo.getAvatarUrl(), 0.0f, R.mipmap.lip);
                UserInfo userInfo2 = rankInfo.getUserInfo();
                String avatarBox = userInfo2 == null ? null : userInfo2.getAvatarBox();
                // A missing or empty frame URL hides the frame view instead of loading nothing
                // into it.
                if (avatarBox == null || StringUtils.isEmpty(avatarBox)) {
                    ViewUtils.setInvisible(avatarBoxView);
                } else {
                    ViewUtils.setVisible(avatarBoxView);
                    Context context2 = avatarBoxView.getContext();
                    UserInfo userInfo3 = rankInfo.getUserInfo();
                    ImageLoader.loadWithOptions(context2, avatarBoxView, userInfo3 != null ? userInfo3.getAvatarBox() : null);
                }
            }
            if (rankInfo.getUserInfo() == null) {
                // Gone instead of invisible, so rows without a user leave no space for the badge.
                ViewUtils.setGone(rankBadgeView);
            } else {
                ViewUtils.setVisible(rankBadgeView);
                if (this.firstIconSet) {
                    int rank = rankInfo.getRank();
                    // Rank 1 shows moq and rank 2 shows mor; every other rank, such as 3 or 0,
                    // shows mow.
                    rankBadgeView.setImageResource(rank != 1 ? rank != 2 ? R.mipmap.mow : R.mipmap.mor : R.mipmap.moq);
                } else {
                    int rank2 = rankInfo.getRank();
                    // The second set maps the same way: 1 to mob, 2 to mog, anything else to moh.
                    rankBadgeView.setImageResource(rank2 != 1 ? rank2 != 2 ? R.mipmap.moh : R.mipmap.mog : R.mipmap.mob);
                }
            }
        }
    }
}
