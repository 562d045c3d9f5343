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

/**
 * Binds one row of a PK gift ranking: avatar, optional avatar frame, and a rank badge for the top
 * three places.
 */
public final class PkRankItemBinder extends BaseQuickAdapter {
    public final boolean firstIconSet;

    /**
     * The flag picks which of two badge icon sets is used for ranks 1, 2 and the rest.
     */
    public PkRankItemBinder(boolean z) {
        super(R.layout.l_l, null);
        this.firstIconSet = z;
    }

    @Override
    public final void convert(BaseViewHolder giftBatchType, Object item) {
        PKRoomGiftRankInfo rankInfo = (PKRoomGiftRankInfo) item;
        // A null holder or item leaves the row unbound, so recycled views keep whatever they
        // showed before.
        if (giftBatchType != null && rankInfo != null) {
            ImageView imageView = (ImageView) giftBatchType.getView(R.id.hox);
            ImageView imageView2 = (ImageView) giftBatchType.getView(R.id.hov);
            ImageView imageView3 = (ImageView) giftBatchType.getView(R.id.hou);
            // Without a user the avatar gets a fixed placeholder icon and the frame is hidden but
            // still takes up space.
            if (rankInfo.getUserInfo() == null) {
                imageView.setImageResource(R.mipmap.moy);
                ViewUtils.setInvisible(imageView3);
            } else {
                Lazy unit = ImageLoader.serviceLazy;
                Context context = imageView.getContext();
                UserProperties userInfo = rankInfo.getUserInfo();
                ImageLoader.loadWithDefaultPlaceholder(context, imageView, userInfo == null ? null : userInfo.getAvatarUrl(), 0.0f, R.mipmap.lip);
                UserInfo userInfo2 = rankInfo.getUserInfo();
                String avatarBox = userInfo2 == null ? null : userInfo2.getAvatarBox();
                // An empty frame URL hides the frame view so that a recycled row does not show a
                // stale frame.
                if (avatarBox == null || StringUtils.isEmpty(avatarBox)) {
                    ViewUtils.setInvisible(imageView3);
                } else {
                    ViewUtils.setVisible(imageView3);
                    Context context2 = imageView3.getContext();
                    UserInfo userInfo3 = rankInfo.getUserInfo();
                    ImageLoader.loadWithOptions(context2, imageView3, userInfo3 != null ? userInfo3.getAvatarBox() : null);
                }
            }
            // Without a user the badge is gone rather than invisible, so it takes no space.
            if (rankInfo.getUserInfo() == null) {
                ViewUtils.setGone(imageView2);
            } else {
                ViewUtils.setVisible(imageView2);
                if (this.firstIconSet) {
                    int rank = rankInfo.getRank();
                    // Rank 1 and rank 2 get their own icons, and every other rank, including 0 or
                    // a negative rank, gets the third icon.
                    imageView2.setImageResource(rank != 1 ? rank != 2 ? R.mipmap.mow : R.mipmap.mor : R.mipmap.moq);
                } else {
                    int rank2 = rankInfo.getRank();
                    imageView2.setImageResource(rank2 != 1 ? rank2 != 2 ? R.mipmap.moh : R.mipmap.mog : R.mipmap.mob);
                }
            }
        }
    }
}
