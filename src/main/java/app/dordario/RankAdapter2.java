/*
 * Binds one ranking row: nickname, rank, score, a top-rank label, a level icon, a cou icon, and an
 * avatar with an optional frame. Most of the data sits under the item's rank extend and its biz
 * info. Either may be null, and each read then falls back to null, 0 or false. Images take three
 * paths: LevelConfigHelper for the level icon, Glide for the cou icon, and AvatarImageView for the
 * avatar and frame with this adapter's placeholder.
 */
package app.dordario;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import app.config13.LevelConfigHelper;
import app.image3.ValueHolder;
import kotlin.Lazy;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.BizInfo;
import jalsazo.camvideo.live.lib_commons.model.LevelConfig;
import jalsazo.camvideo.live.lib_commons.model.RankExtendInfo;
import jalsazo.camvideo.live.lib_commons.model.RankItemInfo;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.settings.AppFlags;
import app.kv.ViewUtils;

public final class RankAdapter2 extends BaseQuickAdapter {
    /**
     * Placeholder drawable for avatars, shared by every row and wrapped in a new ValueHolder on
     * each bind.
     */
    public final Drawable placeholder;

    public RankAdapter2(Drawable drawable) {
        super(R.layout.l4u, null);
        this.placeholder = drawable;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Items must be non-null RankItemInfo: there is no null check before the first getter
        // call.
        RankItemInfo rankItemInfo = (RankItemInfo) item;
        RankExtendInfo nickExtend = rankItemInfo.getRankExtend();
        String rscType = null;
        holder.setText(R.id.igc, nickExtend != null ? nickExtend.getNickName() : null);
        holder.setText(R.id.ie9, String.valueOf(rankItemInfo.getRank()));
        holder.setText(R.id.i9z, String.valueOf(rankItemInfo.getScore()));
        // For rank 3 the label reads TOP 3 Fan; it is built for every row, and only its visibility
        // depends on the rank.
        StringBuilder sb = new StringBuilder("TO".concat("P "));
        sb.append(rankItemInfo.getRank());
        sb.append(" F".concat("an"));
        holder.setText(R.id.i8d, sb.toString());
        TextView textView = (TextView) holder.getView(R.id.i8d);
        // Rank 10 passes true and rank 11 passes false, so the label is tied to the top ten.
        ViewUtils.setGoneIfHidden(textView, rankItemInfo.getRank() <= 10);
        RankExtendInfo rankExtend = rankItemInfo.getRankExtend();
        BizInfo biz;
        int level;
        if (rankExtend != null && (biz = rankExtend.getBiz()) != null) {
            level = biz.getLevel();
        } else {
            level = 0;
        }
        // When the extend or biz is missing the level is 0, so the icon shows only if the
        // threshold is 0 or lower.
        holder.setVisible(R.id.kyw, level >= AppFlags.getLevelThreshold());
        List<LevelConfig> list = LevelConfigHelper.primaryLevels;
        RankExtendInfo rankExtend2 = rankItemInfo.getRankExtend();
        BizInfo biz2;
        int iconLevel;
        if (rankExtend2 != null && (biz2 = rankExtend2.getBiz()) != null) {
            iconLevel = biz2.getLevel();
        } else {
            iconLevel = 0;
        }
        RankExtendInfo rankExtend3 = rankItemInfo.getRankExtend();
        BizInfo biz3;
        boolean isAnchor;
        if (rankExtend3 != null && (biz3 = rankExtend3.getBiz()) != null && biz3.isAnchor()) {
            isAnchor = true;
        } else {
            isAnchor = false;
        }
        // The icon is loaded even when the view was just hidden; the anchor flag stays false
        // unless biz reports an anchor.
        LevelConfigHelper.loadLevelIcon(iconLevel, (ImageView) holder.getView(R.id.kyw), isAnchor);
        final ImageView imageView = (ImageView) holder.getView(R.id.kva);
        RankExtendInfo rankExtend4 = rankItemInfo.getRankExtend();
        BizInfo biz4;
        String couIcon;
        if (rankExtend4 == null || (biz4 = rankExtend4.getBiz()) == null) {
            couIcon = null;
        } else {
            couIcon = biz4.getCouIcon();
        }
        // A null or empty cou icon value gives false; any other value gives true.
        ViewUtils.setGoneIfHidden(imageView, !(couIcon == null || couIcon.length() == 0));
        RequestManager requestManager = Glide.with(this.context);
        RankExtendInfo rankExtend5 = rankItemInfo.getRankExtend();
        BizInfo biz5;
        String couIconUrl;
        if (rankExtend5 == null || (biz5 = rankExtend5.getBiz()) == null) {
            couIconUrl = null;
        } else {
            couIconUrl = biz5.getCouIcon();
        }
        // Glide is asked to load even a null URL, so a recycled view's earlier request is replaced
        // on every bind.
        requestManager.load(couIconUrl).into(imageView);
        AvatarImageView avatarImageView = (AvatarImageView) holder.getView(R.id.ivAvatar);
        RankExtendInfo rankExtend6 = rankItemInfo.getRankExtend();
        String avatarUrl = rankExtend6 != null ? rankExtend6.getAvatarUrl() : null;
        RankExtendInfo rankExtend7 = rankItemInfo.getRankExtend();
        BizInfo biz7;
        BagResItem avatarFrame;
        String rscUrl;
        if (rankExtend7 != null && (biz7 = rankExtend7.getBiz()) != null
                && (avatarFrame = biz7.getAvatarFrame()) != null) {
            rscUrl = avatarFrame.getRscUrl();
        } else {
            rscUrl = null;
        }
        RankExtendInfo rankExtend8 = rankItemInfo.getRankExtend();
        if (rankExtend8 != null) {
            BizInfo biz8 = rankExtend8.getBiz();
            if (biz8 != null) {
                BagResItem frame = biz8.getAvatarFrame();
                if (frame != null) {
                    rscType = frame.getRscType();
                }
            }
        }
        // Frame URL and frame type both come from the same avatar frame; if any link up to it is
        // null, both are passed as null.
        AvatarImageView.setAvatarWithOptions(avatarImageView, avatarUrl, rscUrl, rscType, 0.0f, new ValueHolder(this.placeholder));
    }
}
