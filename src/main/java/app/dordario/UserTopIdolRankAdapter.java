/*
 * Fills each rank row with a nickname, an avatar with an optional frame, a level icon and a second
 * icon, reading every value from the item's rank extension and its biz info. Each value is read
 * through its own null-checked chain, so a missing extension or biz gives null text, no frame,
 * level 0 and a false anchor flag instead of an error. The avatar fallback drawable is loaded
 * lazily once per adapter and shared by all rows. The level icon is visible only when the level
 * reaches AppFlags.getLevelThreshold(). The second icon view shows only for a non-empty URL, which
 * is then loaded with Glide.
 */
package app.dordario;

import app.files.SystemUtils;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.config13.LevelConfigHelper;
import app.image3.ValueHolder;
import app.kv.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.settings.AppFlags;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.activity.user.UserTopIdolRankActivity;
import jalsazo.camvideo.live.lib_commons.model.BizInfo;
import jalsazo.camvideo.live.lib_commons.model.LevelConfig;
import jalsazo.camvideo.live.lib_commons.model.RankExtendInfo;
import jalsazo.camvideo.live.lib_commons.model.RankItemInfo;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class UserTopIdolRankAdapter extends BaseQuickAdapter {
    public final Context context;
    public final Lazy avatarFrameDrawable;

    public UserTopIdolRankAdapter(UserTopIdolRankActivity userTopIdolRankActivity) {
        super(R.layout.l4v, null);
        this.context = userTopIdolRankActivity;
        // NONE mode does no locking, so the value must only be read from a single thread, as
        // convert does.
        this.avatarFrameDrawable = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> SystemUtils.loadDrawable(this.context, R.mipmap.lip));
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        RankItemInfo rankItemInfo = (RankItemInfo) item;
        RankExtendInfo rankExtend = rankItemInfo.getRankExtend();
        String couIconUrl = null;
        // A missing extension sets the nickname text to null.
        helper.setText(R.id.igc, rankExtend != null ? rankExtend.getNickName() : null);
        AvatarImageView ivAvatar = (AvatarImageView) helper.getView(R.id.ivAvatar);
        RankExtendInfo rankExtend2 = rankItemInfo.getRankExtend();
        String avatarUrl = rankExtend2 != null ? rankExtend2.getAvatarUrl() : null;
        RankExtendInfo rankExtend3 = rankItemInfo.getRankExtend();
        BizInfo biz;
        BagResItem avatarFrame;
        String rscUrl;
        // The frame URL and frame type come from the same chain, so each is null whenever any link
        // in it is missing.
        if (rankExtend3 != null && (biz = rankExtend3.getBiz()) != null && (avatarFrame = biz.getAvatarFrame()) != null) {
            rscUrl = avatarFrame.getRscUrl();
        } else {
            rscUrl = null;
        }
        RankExtendInfo rankExtend4 = rankItemInfo.getRankExtend();
        BizInfo biz1;
        BagResItem avatarFrame1;
        String rscType;
        if (rankExtend4 != null && (biz1 = rankExtend4.getBiz()) != null
                && (avatarFrame1 = biz1.getAvatarFrame()) != null) {
            rscType = avatarFrame1.getRscType();
        } else {
            rscType = null;
        }
        Drawable drawable = (Drawable) this.avatarFrameDrawable.getValue();
        // The first convert call creates the drawable. Each row then wraps the same instance in a
        // new ValueHolder.
        AvatarImageView.setAvatarWithOptions(ivAvatar, avatarUrl, rscUrl, rscType, 0.0f, new ValueHolder(drawable));

        List<LevelConfig> primaryLevels = LevelConfigHelper.primaryLevels;
        RankExtendInfo rankExtend5 = rankItemInfo.getRankExtend();
        BizInfo biz2;
        int level;
        // A missing biz gives level 0. That is still passed to loadLevelIcon, and the icon stays
        // hidden unless the threshold is 0 or below.
        if (rankExtend5 != null && (biz2 = rankExtend5.getBiz()) != null) {
            level = biz2.getLevel();
        } else {
            level = 0;
        }
        RankExtendInfo rankExtend6 = rankItemInfo.getRankExtend();
        BizInfo biz3;
        boolean isAnchor;
        if (rankExtend6 != null && (biz3 = rankExtend6.getBiz()) != null && biz3.isAnchor()) {
            isAnchor = true;
        } else {
            isAnchor = false;
        }
        LevelConfigHelper.loadLevelIcon(level, (ImageView) helper.getView(R.id.kyw), isAnchor);

        RankExtendInfo rankExtend7 = rankItemInfo.getRankExtend();
        BizInfo biz4;
        int level2;
        if (rankExtend7 != null && (biz4 = rankExtend7.getBiz()) != null) {
            level2 = biz4.getLevel();
        } else {
            level2 = 0;
        }
        // The icon is loaded first and its visibility set afterwards. For example, level 5 with a
        // threshold of 10 loads the icon but hides it.
        helper.setVisible(R.id.kyw, level2 >= AppFlags.getLevelThreshold());

        ImageView couIconView = (ImageView) helper.getView(R.id.kva);
        RankExtendInfo rankExtend8 = rankItemInfo.getRankExtend();
        BizInfo biz5;
        String couIcon;
        if (rankExtend8 != null && (biz5 = rankExtend8.getBiz()) != null) {
            couIcon = biz5.getCouIcon();
        } else {
            couIcon = null;
        }
        // Visible only for a non-null, non-empty URL.
        ViewUtils.setGoneIfHidden(couIconView, !(couIcon == null || couIcon.length() == 0));
        RequestManager requestManager = Glide.with(this.context);
        RankExtendInfo rankExtend9 = rankItemInfo.getRankExtend();
        if (rankExtend9 != null) {
            BizInfo biz6 = rankExtend9.getBiz();
            if (biz6 != null) {
                couIconUrl = biz6.getCouIcon();
            }
        }
        // The load runs even for a null URL, so Glide replaces the view's previous request instead
        // of leaving an earlier row's icon in place.
        requestManager.load(couIconUrl).into(couIconView);
    }
}
