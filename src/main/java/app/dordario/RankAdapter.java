/*
 * Binds live-room ranking cards from LiveRoom items: nickname, level icon, avatar, country flag,
 * game background and icon, and a spent amount with a matching icon. AppUtils.isAllowedInterviewee
 * decides both which icon and which numeric field the amount shows, so the two are always chosen
 * as a pair. The first card is offset with a start margin, the same rule the game card adapter
 * uses.
 */
package app.dordario;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.analytics.NumberFormatter;
import app.config13.LevelConfigHelper;
import app.config13.ResourceUtils;
import app.draw.AppUtils;
import app.game.GameInfo2;
import app.image3.ImageLoader;
import app.kv.ViewUtils;
import app.live.LiveRoom;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.LevelConfig;
import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class RankAdapter extends BaseQuickAdapter {
    public RankAdapter() {
        super(R.layout.l9l, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        LiveRoom liveRoom = (LiveRoom) item;
        // A null holder or item leaves the view as it was last bound.
        if (holder == null || liveRoom == null) {
            return;
        }

        ImageView ivAvatar = (ImageView) holder.getView(R.id.ivAvatar);
        ImageView ivBack = (ImageView) holder.getView(R.id.knl);
        TextView tvCostGold = (TextView) holder.getView(R.id.i_1);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        ImageView countryImg = (ImageView) holder.getView(R.id.kva);
        ImageView levelIv = (ImageView) holder.getView(R.id.kyw);
        ImageView ivPlayingGame = (ImageView) holder.getView(R.id.k0m);

        View itemView = holder.itemView;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params == null) {
            // Each card is laid out inside a RecyclerView, so missing params are treated as a
            // failure instead of skipped.
            throw new NullPointerException("nu" + "ll cannot be cast to non-null type androidx.recyclerview.widget.RecyclerView.LayoutParams");
        }

        RecyclerView.LayoutParams recyclerParams = (RecyclerView.LayoutParams) params;
        int layoutPos = holder.getLayoutPosition();
        // Layout position 0 gets 16dp; other positions are reset to 0 so recycled views lose the
        // first card's margin.
        int margin = layoutPos != 0 ? 0 : ViewUtils.dpToPxInt(16);
        recyclerParams.setMarginStart(margin);
        itemView.setLayoutParams(recyclerParams);

        tvName.setText(liveRoom.getNickname());

        List<LevelConfig> configs = LevelConfigHelper.primaryLevels;
        int level = liveRoom.getLive_level();
        // The level icon is loaded from the room's live level; true is passed through unchanged.
        LevelConfigHelper.loadLevelIcon(level, levelIv, true);

        Lazy lazy = ImageLoader.serviceLazy;
        ImageLoader.loadWithTransforms(context, ivAvatar, liveRoom.getAvatar_url(), 12.0f, R.mipmap.lpk);

        String couIcon = liveRoom.getCou_icon();
        // isBlank also treats whitespace-only strings as missing, so such flags are hidden rather
        // than loaded.
        if (StringsKt.isBlank(couIcon)) {
            app.ui4.ViewUtils.setGone(countryImg);
        } else {
            app.ui4.ViewUtils.setVisible(countryImg);

            Context imgContext = countryImg.getContext();
            String couIcon2 = liveRoom.getCou_icon();

            ImageLoader.loadWithOptions(imgContext, countryImg, couIcon2);
        }
        // Background and game icon are always made visible, even when the room has no game info
        // and the URLs are null.
        app.ui4.ViewUtils.setVisible(ivBack);
        app.ui4.ViewUtils.setVisible(ivPlayingGame);

        Context ctxBack = ivBack.getContext();
        GameInfo2 gameInfo = liveRoom.getGame_info();
        String bgUrl = gameInfo != null ? gameInfo.getBg_url() : null;
        ImageLoader.loadWithOptions(ctxBack, ivBack, bgUrl);

        Context ctxIcon = ivPlayingGame.getContext();
        GameInfo2 gameInfo2 = liveRoom.getGame_info();
        String iconUrl = gameInfo2 != null ? gameInfo2.getIcon() : null;
        ImageLoader.loadWithOptions(ctxIcon, ivPlayingGame, iconUrl);

        Drawable costIcon = AppUtils.isAllowedInterviewee() ? ResourceUtils.getDrawable(R.mipmap.lzb) : ResourceUtils.getDrawable(R.mipmap.mk1);
        // The drawable goes in the start slot, so the icon sits before the amount text.
        tvCostGold.setCompoundDrawablesWithIntrinsicBounds(costIcon, null, null, null);

        // The two fields have different types, so the display count is boxed as Integer and the
        // coin total as Long before formatting.
        String costed = AppUtils.isAllowedInterviewee() ?
                NumberFormatter.formatCount(Integer.valueOf(liveRoom.getDisplay_specie())) :
                NumberFormatter.formatCount(Long.valueOf(liveRoom.getUser_cost_coins()));

        tvCostGold.setText(costed);
        app.ui4.ViewUtils.setVisible(tvCostGold);
    }
}
