/*
 * List adapter for lucky gift ranking rows. convert skips rows without a user; otherwise it fills
 * the age with a gender style, the address, level icon, avatar frame, rank medal or number,
 * avatar, name and formatted coin total. Each bind attaches a new LuckyRankClickListener to the
 * avatar, holding the current item. That listener reports the uid through onUidClick, which the
 * owner sets.
 */
package app.gift4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.analytics.NumberFormatter;
import app.config13.LevelConfigHelper;
import app.config13.ResourceUtils;
import app.image3.ImageLoader;
import app.ui4.ViewUtils;

import kotlin.jvm.functions.Function1;

import app.text.StringUtils;

import kotlin.Unit;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.gift.LuckyRankItem;

import unnamed.AuditScene;

public final class LuckyRankAdapter extends BaseQuickAdapter {

    /**
     * Optional; when it is null, avatar taps report nothing.
     */
    public Function1<? super String, Unit> onUidClick;

    public LuckyRankAdapter() {
        super(R.layout.l9i, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        LuckyRankItem rankItem = (LuckyRankItem) item;
        if (baseViewHolder != null && rankItem != null) {
            UserInfo userInfo = rankItem.getUserInfo();
            if (userInfo != null) {
                ImageView avatarImage = baseViewHolder.getView(R.id.h9b);
                ImageView avatarBoxImage = baseViewHolder.getView(R.id.h3x);
                ImageView rankImage = baseViewHolder.getView(R.id.h9g);
                TextView tv1 = baseViewHolder.getView(R.id.h9e);
                TextView tv2 = baseViewHolder.getView(R.id.h9h);
                TextView tv3 = baseViewHolder.getView(R.id.itd);
                TextView tv4 = baseViewHolder.getView(R.id.in_);
                TextView tv5 = baseViewHolder.getView(R.id.ip7);
                ImageView iv1 = baseViewHolder.getView(R.id.kyw);
                // The age is converted to a string so setText does not treat it as a resource id.
                tv5.setText(String.valueOf(userInfo.getAge()));
                // Male and female users each get their own pair of resources; any other user has
                // compound drawables cleared, so a reused row drops an earlier gender icon.
                if (userInfo.isMale()) {
                    AuditScene.applyDrawableBackground(tv5, R.mipmap.mir, R.drawable.gja);
                } else if (userInfo.isFemale()) {
                    AuditScene.applyDrawableBackground(tv5, R.mipmap.mli, R.drawable.gs8);
                } else {
                    tv5.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }

                String addressNew = userInfo.getAddressNew();
                // A null address and an empty address are treated the same way.
                if (addressNew == null || addressNew.length() == 0) {
                    // The row collapses when there is no address.
                    tv4.setVisibility(View.GONE);
                } else {
                    tv4.setVisibility(View.VISIBLE);
                    tv4.setText(addressNew);
                }

                // Both the icon's visibility and the icon itself are driven by getLevel; anchors
                // and robot users are flagged to the icon loader.
                app.kv.ViewUtils.setGoneIfHidden(iv1, userInfo.getLevel() >= 0);
                LevelConfigHelper.loadLevelIcon(userInfo.getLevel(), iv1, userInfo.isAnchor() || userInfo.isRobotUser());

                String boxPath = userInfo.getAvatarBox();
                // A null or blank frame path hides the frame view instead of loading anything.
                if (boxPath != null && !StringUtils.isBlank(boxPath)) {
                    ViewUtils.setVisible(avatarBoxImage);
                    ImageView boxImage = avatarBoxImage;
                    ImageLoader.loadWithDefaultPlaceholder(boxImage.getContext(), boxImage, userInfo.getAvatarBox());
                } else {
                    ViewUtils.setGone(avatarBoxImage);
                }

                // Ranks 1, 2 and 3 show a medal image and hide the number. Any other rank, such as
                // 7, makes the medal invisible while keeping its space, and shows 7 as text.
                int rank = rankItem.getRank();
                if (rank == 1) {
                    rankImage.setImageResource(R.mipmap.mt9);
                    ViewUtils.setVisible(rankImage);
                    ViewUtils.setGone(tv1);
                } else if (rank == 2) {
                    rankImage.setImageResource(R.mipmap.mt_);
                    ViewUtils.setVisible(rankImage);
                    ViewUtils.setGone(tv1);
                } else if (rank != 3) {
                    ViewUtils.setInvisible(rankImage);
                    ViewUtils.setVisible(tv1);
                    tv1.setText(String.valueOf(rank));
                } else {
                    rankImage.setImageResource(R.mipmap.mt7);
                    ViewUtils.setVisible(rankImage);
                    ViewUtils.setGone(tv1);
                }

                ImageView avatarView = avatarImage;
                ImageLoader.loadWithDefaultPlaceholder(avatarView.getContext(), avatarView, userInfo.getAvatarUrl(), 0.0f, R.mipmap.lip);
                tv2.setText(userInfo.getNickName());
                // The coin total is formatted by NumberFormatter and inserted into string resource
                // rlv.
                tv3.setText(ResourceUtils.getFormattedString(R.string.rlv, NumberFormatter.formatCount(Integer.valueOf(rankItem.getCoin()))));
                // A new listener on each bind captures this rankItem, so a reused avatar view
                // always reports the user it now shows.
                avatarView.setOnClickListener(new LuckyRankClickListener(avatarView, this, rankItem));
            }
        }
    }
}
