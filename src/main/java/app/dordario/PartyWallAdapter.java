/*
 * Multi-type adapter for a party wall list. Types 0 and 3 are user room cards sharing layout l_b,
 * type 1 is a single banner section, type 2 is a text row, and type 4 has a layout that convert
 * leaves unbound. A user card is filled from PartyWallItemInfo with the cover, theme, audience,
 * income, country, level and an optional operation tag image, and each bind logs analytics. A
 * static map records whether each room's cover has loaded: bindUserItem stores false before
 * starting the load and WallCoverLoadCallback stores true when the image arrives. The viewer's
 * role and a level threshold are read lazily once and then fixed for the adapter's lifetime.
 */
package app.dordario;

import app.settings.AppFlags;
import app.user3.UserManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import app.analytics4.EventLogger;
import app.chat2.BannerSection;
import app.config13.LevelConfigHelper;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.image3.ImageLoader;
import com.bumptech.glide.request.FutureTarget;
import kotlin.Lazy;
import app.dalvolia.PartyWallFragment;
import app.media2.LiveRoomInfo2;
import app.strings.StringDecoder;
import app.kv.DeviceUtils;
import app.kv.ViewUtils;

import java.util.HashMap;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.IconGroupView;
import jalsazo.camvideo.live.lib_commons.model.AudienceInfo;
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo;
import jalsazo.camvideo.live.lib_commons.model.LiveIncomeInfo;
import jalsazo.camvideo.live.lib_commons.model.LiveThemeInfo;
import jalsazo.camvideo.live.lib_commons.model.DordaRioProfileInfo;
import jalsazo.camvideo.live.lib_commons.model.OperationTag;
import jalsazo.camvideo.live.lib_commons.model.PartyWallItemInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType;
import kotlin.LazyKt;

public final class PartyWallAdapter extends BaseMultiItemQuickAdapter {
    public final Fragment fragment;
    /**
     * Created on the first type 1 bind whose context is a FragmentActivity, then reused for later
     * type 1 binds.
     */
    public BannerSection bannerHolder;
    /**
     * Banners supplied before a holder exists wait here; the field is cleared once a holder exists
     * and has been given them.
     */
    public List<CmsBannerInfo> pendingBanners;
    /**
     * Static, so the map is shared by every adapter instance and outlives each of them; keys are
     * LiveRoomInfo2 objects built in cacheRoomFlag.
     */
    public static final HashMap<LiveRoomInfo2, Boolean> roomFlags = new HashMap<>();
    public final Lazy isCoinMode;
    /**
     * Minimum user level at which the level icon is shown; read on first access and cached.
     */
    public final Lazy levelThreshold;

    public PartyWallAdapter(PartyWallFragment fragmentObj) {
        super(0, null);
        this.fragment = fragmentObj;

        // Initialize cached values
        // Anchors see a room's income in gems (anchor figure), users in reward coins.
        this.isCoinMode = LazyKt.lazy(() -> UserManager.isAnchorRole());
        this.levelThreshold = LazyKt.lazy(() -> AppFlags.getLevelThreshold());

        // Register layouts for item types
        this.addItemType(0, R.layout.l_b);
        this.addItemType(1, R.layout.l_g);
        this.addItemType(2, R.layout.l3y);
        this.addItemType(3, R.layout.l_b);
        this.addItemType(4, R.layout.l8a);
    }

    /**
     * Ignores calls with a null or empty uid or cover, so rooms without a cover are never
     * recorded. The key carries uid, cover, mediaId, roomId and mode, with its other fields fixed
     * at null, -1 and 0.
     */
    public static void cacheRoomFlag(String uid, String cover, boolean flag, long mediaId, String roomId, RoomModeType mode) {
        if (uid == null || uid.length() == 0) return;
        if (cover == null || cover.length() == 0) return;
        LiveRoomInfo2 key = new LiveRoomInfo2(uid, cover, null, -1, null, 0, mediaId, roomId, mode);
        roomFlags.put(key, flag);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        PartyWallItemInfo info = (PartyWallItemInfo) item;
        int type = holder.getItemViewType();
        switch (type) {
            case 0:
            case 3:
                bindUserItem(holder, info);
                break;
            case 1:
                // The banner section is created only once; if the context is not a
                // FragmentActivity, no holder is made and banners stay pending.
                if (context instanceof FragmentActivity && bannerHolder == null) {
                    ConstraintLayout bannerContainer = (ConstraintLayout) holder.getView(R.id.k_a);
                    bannerHolder = new BannerSection(bannerContainer, fragment, true);
                    bannerHolder.bannerFrom = "ch".concat("at_wall");
                }
                if (pendingBanners != null && bannerHolder != null) {
                    bannerHolder.setBanners(pendingBanners);
                }
                // Clearing only once a holder exists keeps banners that arrived too early for a
                // later type 1 bind.
                if (bannerHolder != null) {
                    pendingBanners = null;
                }
                break;
            case 2:
                // Type 2 rows show only a fixed string resource.
                holder.setText(R.id.i7s, ResourceUtils.getString3(R.string.s30));
                break;
            default:
                break;
        }
    }

    /**
     * Returns early without user info, so a recycled row keeps the previous row's content.
     */
    public void bindUserItem(BaseViewHolder holder, PartyWallItemInfo info) {
        UserInfo userInfo = info.getUserInfo();
        if (userInfo == null) return;

        UserInfo userInfo2 = info.getUserInfo();
        OperationTag operationTag = null;
        if (userInfo2 != null) {
            operationTag = userInfo2.getOperationTag();
        }

        ImageView statusIcon = (ImageView) holder.getView(R.id.h5w);
        try {
            // Cancels the tag image request left by this view's previous bind, so a late result
            // cannot land on a recycled row.
            Object tag = statusIcon.getTag();
            if (tag instanceof FutureTarget) {
                ((FutureTarget<?>) tag).cancel(true);
            }
            statusIcon.setTag(null);
        } catch (Exception e) {
            // A failed cancel is only logged; binding continues.
            Logger2.logError("b2", "ca".concat("ncel error"));
        }

        app.ui4.ViewUtils.setWidth(info.getTagWidth(), statusIcon);
        ViewUtils.setGoneIfHidden(statusIcon, operationTag != null);
        // The old drawable is cleared so no stale tag image shows while the new one loads or when
        // there is no tag.
        statusIcon.setImageDrawable(null);

        // The tag image is requested only when an operation tag exists and DeviceUtils does not
        // report the context invalid.
        if (operationTag != null && !DeviceUtils.isContextInvalid(context)) {
            String logTag = StringDecoder.decode("owsh");
            String pageId = StringDecoder.decode("rtypa");

            UserInfo userInfo3 = info.getUserInfo();
            String liveId = userInfo3 != null ? userInfo3.getLiveId() : null;
            // A missing live id falls back to a decoded literal so the event parameter is never
            // null.
            if (liveId == null) liveId = StringDecoder.decode("");

            EventLogger logger = new EventLogger(StringDecoder.decode("tion_recommendac"));
            EventLogger.addActionParams("ent_actionev", logger, logTag, "pety", pageId);
            logger.putParam(StringDecoder.decode("omro"), liveId);
            EventLogger.sendDefault(logger, false, 3);

            // Passing Integer.MIN_VALUE for both sizes asks Glide for the original size. submit
            // does not target the view, so the result reaches it only through
            // PartyWallImageListener. The returned FutureTarget goes in the tag so the next bind
            // can cancel it.
            statusIcon.setTag(Glide.with(context).load(operationTag.getTagUrl()).listener(new PartyWallImageListener(statusIcon, info)).submit(Integer.MIN_VALUE, Integer.MIN_VALUE));
        }

        ImageView coverView = (ImageView) holder.getView(R.id.h3s);
        DordaRioProfileInfo profileInfo = userInfo.getProfileInfo();
        String coverUrl = profileInfo != null ? profileInfo.getCover() : null;

        String uid = userInfo.getUid();
        // Records the cover as not yet loaded before the load starts; WallCoverLoadCallback later
        // records it as loaded.
        cacheRoomFlag(uid, coverUrl, false, userInfo.getReqId(), userInfo.getLiveId(), userInfo.getRoomModeType());

        Context ctx = context;
        ImageLoader.loadWithTransforms(
                ctx,
                coverView,
                coverUrl,
                8.0f,
                R.mipmap.lpk,
                null,
                new WallCoverLoadCallback(this, uid, coverUrl, userInfo));

        DordaRioProfileInfo profileInfo2 = userInfo.getProfileInfo();
        // The title is set only when profile info exists; otherwise the recycled row keeps its old
        // title.
        if (profileInfo2 != null) {
            String title = profileInfo2.getTitle();
            holder.setText(R.id.ini, title != null ? title : "");
        }

        LiveThemeInfo themeInfo = userInfo.getThemeInfo();
        if (themeInfo != null) {
            ImageView themeImg = (ImageView) holder.getView(R.id.h4s);
            // 4 is View.INVISIBLE and 0 is View.VISIBLE: an empty background URL hides the image
            // but keeps its space. Without theme info the visibility is left unchanged.
            themeImg.setVisibility(themeInfo.getBackgroundUrl().length() == 0 ? 4 : 0);

            ImageLoader.loadWithOptions(context, themeImg, themeInfo.getBackgroundUrl());
        }

        AudienceInfo audience = userInfo.getAudienceInfo();
        // Shows "0" when there is no audience info.
        String audienceCount = audience != null ? Integer.valueOf(audience.getCount()).toString() : null;
        if (audienceCount == null) audienceCount = "0";
        holder.setText(R.id.imd, audienceCount);

        TextView incomeText = (TextView) holder.getView(R.id.i_1);
        Lazy coinModeLazy = this.isCoinMode;
        // The income icon is mdo in coin mode and mky otherwise.
        incomeText.setCompoundDrawablesWithIntrinsicBounds(
                ((Boolean) coinModeLazy.getValue()) ? R.mipmap.mdo : R.mipmap.mky, 0, 0, 0
        );

        // The income text is tied to having income info while the MelraRa status is off.
        ViewUtils.setGoneIfHidden(incomeText, userInfo.getIncomeInfo() != null && !userInfo.isShowMelraRaStatus());

        String incomeVal;
        // Coin mode shows the anchor figure and other roles the user reward coins. Without income
        // info the value is null and the text is cleared.
        if ((Boolean) coinModeLazy.getValue()) {
            LiveIncomeInfo income = userInfo.getIncomeInfo();
            incomeVal = income != null ? ViewUtils.formatCountShort(income.getAnchorSpecie()) : null;
        } else {
            LiveIncomeInfo income = userInfo.getIncomeInfo();
            incomeVal = income != null ? ViewUtils.formatCountShort(income.getUserRewardCoins()) : null;
        }
        incomeText.setText(incomeVal);

        IconGroupView audienceIcons = (IconGroupView) holder.getView(R.id.jyo);
        ImageView countryFlag = (ImageView) holder.getView(R.id.kva);
        ImageView levelIcon = (ImageView) holder.getView(R.id.kyw);
        TextView melraRaStatus = (TextView) holder.getView(R.id.ihq);

        String marker = userInfo.getCountryIcon();
        boolean showCountry = marker != null && marker.length() != 0 && !userInfo.isShowMelraRaStatus();
        ViewUtils.setGoneIfHidden(countryFlag, showCountry);

        int userLevel = userInfo.getLevel();
        Lazy levelLazy = this.levelThreshold;
        // For example, with a threshold of 10, level 12 shows the icon (if the status is off) and
        // level 9 hides it.
        boolean showLevel = userLevel >= ((Number) levelLazy.getValue()).intValue() && !userInfo.isShowMelraRaStatus();
        ViewUtils.setGoneIfHidden(levelIcon, showLevel);

        AudienceInfo audienceInfo2 = userInfo.getAudienceInfo();
        audienceIcons.setData(audienceInfo2 != null ? audienceInfo2.getAvatarList() : null);

        ImageLoader.loadWithOptions(context, countryFlag, userInfo.getCountryIcon());

        // Anyone who is not a plain user gets the anchor style of level icon.
        boolean isAnchor = !userInfo.isUser();
        LevelConfigHelper.loadLevelIcon(userInfo.getLevel(), levelIcon, isAnchor);

        // The status label's visibility follows the same flag that turns off the country, level
        // and income indicators.
        ViewUtils.setGoneIfHidden(melraRaStatus, userInfo.isShowMelraRaStatus());
    }
}
