/*
 * Binds rank-list rows. The top three ranks show a rank image and a matching background, while
 * later ranks show the number instead. Every row shows the avatar, formatted coins, nickname and a
 * level icon. Tapping the avatar goes through AvatarClickListener, which reports the entry's uid
 * to onUidClick and briefly disables the avatar.
 */
package app.live.binders;

import android.widget.ImageView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.analytics.NumberFormatter;
import app.image3.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.live.model2.RankListInfo;
import app.config13.LevelConfigHelper;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.LevelConfig;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class UserRankAdapter extends BaseQuickAdapter {
    public Function1<? super String, Unit> onUidClick;

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        RankListInfo item = (RankListInfo) o;
        // Both visibilities are set on every bind, so exactly one of the rank image and the rank
        // number is shown. For example, rank 3 shows the image and rank 4 shows the number.
        holder.setVisible(R.id.kzk, item.getRank() <= 3);
        holder.setVisible(R.id.ie9, item.getRank() > 3);

        switch (item.getRank()){
            case 1:
                holder.setImageResource(R.id.kzk, R.mipmap.m35);
                holder.setImageResource(R.id.kuc, R.drawable.gwd);
                break;
            case 2:
                holder.setImageResource(R.id.kzk, R.mipmap.m36);
                holder.setImageResource(R.id.kuc, R.drawable.gwa);
                break;
            case 3:
                holder.setImageResource(R.id.kzk, R.mipmap.m33);
                holder.setImageResource(R.id.kuc, R.drawable.gwb);
                break;
            default:
                holder.setText(R.id.ie9, String.valueOf(item.getRank()));
                // Resource 0 clears a background left over from a recycled top-three row.
                holder.setImageResource(R.id.kuc, 0);
                break;
        }

        ImageView ivAvatar = (ImageView)holder.getView(R.id.ivAvatar);
        UserProperties properties = item.getUserInfo();
        // Missing user info gives a null avatar URL, a null nickname and level 0.
        ImageLoader.loadWithDefaultPlaceholder(context, ivAvatar, properties != null ? properties.getAvatarUrl() : null, 0f, R.mipmap.lip);
        holder.setText(R.id.i9u, NumberFormatter.formatCount(item.getDisplayCoins()));

        UserProperties properties1 = item.getUserInfo();
        holder.setText(R.id.igc, properties1 != null ? properties1.getNickName() : null);
        List<LevelConfig> list = LevelConfigHelper.secondaryLevels;
        UserProperties properties2 = item.getUserInfo();
        LevelConfigHelper.loadLevelIcon(properties2 != null ? properties2.getLevel() : 0, (ImageView) holder.getView(R.id.kyw), false);

        // A new listener is set on each bind so that it carries the row's current item, and it
        // replaces the listener from the view's earlier binding.
        ivAvatar.setOnClickListener(new AvatarClickListener(ivAvatar, this,item));
    }

    public UserRankAdapter() {
        super(R.layout.l_k, null);
    }
}
