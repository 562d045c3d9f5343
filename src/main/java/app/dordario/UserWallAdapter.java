/*
 * Binds the user wall: each UserInfo fills a card with name, level, wall picture, country flag,
 * game background and icon, spent amount, and an optional operation-tag image. The tag image is
 * loaded through Glide with WallImageListener, which posts SetImageTask to measure it and store
 * its width in tagWidths. Each bind also records the wall picture in the static tagRequests map as
 * not yet loaded; ImageLoadCallback marks it loaded on success. Each bind preloads the wall
 * picture six positions ahead.
 */
package app.dordario;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

import app.analytics.NumberFormatter;
import app.analytics4.EventLogger;
import app.config13.LevelConfigHelper;
import app.config13.ResourceUtils;
import app.draw.AppUtils;
import app.image3.ImageLoader;
import app.kv.DeviceUtils;
import app.kv.ViewUtils;
import app.media2.LiveRoomInfo2;
import app.strings.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.LevelConfig;
import jalsazo.camvideo.live.lib_commons.model.LiveGameInfo;
import jalsazo.camvideo.live.lib_commons.model.OperationTag;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import com.bumptech.glide.request.FutureTarget;
import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class UserWallAdapter extends BaseQuickAdapter {
    /**
     * Log tag shared with ImageLoadCallback and SetImageTask.
     */
    public static final String LOG_TAG;
    /**
     * Static, so all adapter instances share one map; entries are added or replaced here but not
     * removed.
     */
    public static final HashMap<LiveRoomInfo2, Boolean> tagRequests;
    /**
     * Tag URL to measured width in pixels, filled by SetImageTask and read on later binds of the
     * same URL.
     */
    public final HashMap<String, Integer> tagWidths;

    static {
        String temp = "meWallAdapterGa".substring(0, 13);
        // The tag is assembled by moving the last two characters of the literal to the front.
        LOG_TAG = "meWallAdapterGa".substring(13, 15).concat(temp);
        tagRequests = new HashMap();
    }

    public UserWallAdapter() {
        super(R.layout.l9f, null);
        this.tagWidths = new HashMap();
    }

    public static void putTagCache(String uid, String picUrl, String gameId, String liveId, long reqId, boolean cache) {
        // Entries without a uid or picture URL are ignored, so every key holds both.
        if (uid == null || uid.length() == 0) {
            return;
        }

        if (picUrl == null || picUrl.length() == 0) {
            return;
        }

        // Only uid, picture, game id, request id and live id come from the caller; the other
        // fields are fixed values.
        LiveRoomInfo2 roomInfo = new LiveRoomInfo2(uid, picUrl, gameId, -1, null, 0, reqId, liveId, jalsazo.camvideo.live.lib_commons.model.live.RoomModeType.MODE_NONE);
        // A later call with an equal key overwrites the flag, so a success callback can set true
        // after a bind set false.
        tagRequests.put(roomInfo, Boolean.valueOf(cache));
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        UserInfo userInfo = (UserInfo) item;
        // A null holder or item leaves the recycled card unchanged.
        if (helper == null || userInfo == null) {
            return;
        }

        ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
        View itemCooperate = helper.getView(R.id.h8n);
        ImageView ivBack = (ImageView) helper.getView(R.id.knl);
        TextView tvCostGold = (TextView) helper.getView(R.id.i_1);
        LinearLayout itemNewVersion = (LinearLayout) helper.getView(R.id.h8q);
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        ImageView countryImg = (ImageView) helper.getView(R.id.kva);
        ImageView levelIv = (ImageView) helper.getView(R.id.kyw);
        ImageView ivPlayingGame = (ImageView) helper.getView(R.id.k0m);

        OperationTag operationTag = userInfo.getOperationTag();
        ImageView imageTagPicUrl = (ImageView) helper.getView(R.id.h5w);

        // Cancels the tag image request still attached to a recycled view.
        try {
            Object tag = imageTagPicUrl.getTag();
            Future future = null;
            if (tag instanceof FutureTarget) {
                future = (FutureTarget) tag;
            }
            if (future != null) {
                future.cancel(true);
            }
            // Clears the tag even when nothing was cancelled, so a later bind does not cancel a
            // request twice.
            imageTagPicUrl.setTag(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (operationTag == null) {
            // Without a tag the width is forced to 0, so a recycled view does not keep a previous
            // tag's width.
            app.ui4.ViewUtils.setWidth(0, imageTagPicUrl);
        }
        ViewUtils.setGoneIfHidden(imageTagPicUrl, operationTag != null);
        // Clears the old picture first, so a recycled card does not show another user's tag while
        // the new one loads.
        imageTagPicUrl.setImageDrawable(null);
        if (operationTag != null) {
            // A width measured earlier for this URL is applied at once; an unseen URL starts at 0
            // and grows when SetImageTask measures it, e.g. to 160.
            Integer cachedWidth = this.tagWidths.get(operationTag.getTagUrl());
            if (cachedWidth == null) {
                cachedWidth = 0;
            }
            app.ui4.ViewUtils.setWidth(cachedWidth.intValue(), imageTagPicUrl);
            Handler handler = DeviceUtils.mainHandler;
            // The event and the tag request are issued only when isDeviceReady returns false.
            if (!DeviceUtils.isDeviceReady(context)) {
                String action = "sh".concat("ow");
                String itemStr = "ga".concat("me");
                String liveId = userInfo.getLiveId();

                EventLogger logger = new EventLogger(StringDecoder.decode("tion_recommendac"));
                EventLogger.track("ent_actionev", logger, action, "pety", itemStr);
                logger.putParam(StringDecoder.decode("omro"), liveId);
                EventLogger.sendDefault(logger, false, 3);

                // The returned future is stored in the view's tag so the cancel step above can
                // stop it when the view is rebound; Integer.MIN_VALUE in both dimensions is
                // Glide's original-size request.
                imageTagPicUrl.setTag(com.bumptech.glide.Glide.with(context).load(operationTag.getTagUrl())
                        .listener(new WallImageListener(imageTagPicUrl, this, operationTag))
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE));
            }
        }

        tvName.setText(userInfo.getDisplayName());

        List<LevelConfig> configs = LevelConfigHelper.primaryLevels;
        int level = userInfo.getLiveLevel();
        LevelConfigHelper.loadLevelIcon(level, levelIv, true);
        String imageWallPicUrl = userInfo.getImageWallPicUrl();
        String uid = userInfo.getUid();
        LiveGameInfo gameInfo = userInfo.getLiveGameInfo();
        String gameInfoId = gameInfo != null ? gameInfo.getId() : null;
        long reqId1 = userInfo.getReqId();
        String liveId1 = userInfo.getLiveId();
        // False marks the picture as requested but not yet loaded; ImageLoadCallback stores true
        // on success.
        putTagCache(uid, imageWallPicUrl, gameInfoId, liveId1, reqId1, false);
        ImageLoader.LoadCallback callback = new ImageLoadCallback(uid, imageWallPicUrl, this, gameInfoId, userInfo);
        Lazy lazy = ImageLoader.serviceLazy;
        // The callback receives the same uid, picture URL and game id as the cache entry above, so
        // its success update targets that entry.
        ImageLoader.loadWithTransforms(context, ivAvatar, imageWallPicUrl, 12.0f, R.mipmap.lpk, null, callback);
        String countryIcon = userInfo.getCountryIcon();
        // Null or blank flags hide the view instead of loading an empty URL.
        if (countryIcon == null || StringsKt.isBlank(countryIcon)) {
            app.ui4.ViewUtils.setGone(countryImg);
        } else {
            app.ui4.ViewUtils.setVisible(countryImg);

            Context imgContext = countryImg.getContext();
            String countryUrl = userInfo.getCountryIcon();

            ImageLoader.loadWithOptions(imgContext, countryImg, countryUrl);
        }
        app.ui4.ViewUtils.setGone(itemCooperate);
        app.ui4.ViewUtils.setVisible(ivBack);
        app.ui4.ViewUtils.setVisible(ivPlayingGame);

        Context ctxBack = ivBack.getContext();
        LiveGameInfo liveGameInfo = userInfo.getLiveGameInfo();
        String bgUrl = liveGameInfo != null ? liveGameInfo.getBgUrl() : null;
        ImageLoader.loadWithOptions(ctxBack, ivBack, bgUrl);

        Context ctxIcon = ivPlayingGame.getContext();
        LiveGameInfo liveGameInfo2 = userInfo.getLiveGameInfo();
        String iconUrl = liveGameInfo2 != null ? liveGameInfo2.getIcon() : null;
        ImageLoader.loadWithOptions(ctxIcon, ivPlayingGame, iconUrl);

        Drawable costIcon = AppUtils.isAllowedInterviewee() ? ResourceUtils.getDrawable(R.mipmap.lzb) : ResourceUtils.getDrawable(R.mipmap.mk1);
        tvCostGold.setCompoundDrawablesWithIntrinsicBounds(costIcon, null, null, null);

        // One condition picks both the icon above and this value, so icon and number always match.
        String costed = AppUtils.isAllowedInterviewee() ?
                NumberFormatter.formatCount(Integer.valueOf(userInfo.getDisplaySpecie())) :
                NumberFormatter.formatCount(Integer.valueOf(userInfo.getUserCostCoins()));

        tvCostGold.setText(costed);
        app.ui4.ViewUtils.setGone(itemNewVersion);
        app.ui4.ViewUtils.setVisible(tvCostGold);

        // Preloads the wall picture six items ahead.
        int pos = helper.getLayoutPosition();
        // Looks ahead six items: at position 3 with 10 items the size exceeds 9, so item 9's
        // picture is preloaded; with 9 items nothing is preloaded.
        if (mData.size() > pos + 6) {
            UserInfo nextInfo = (UserInfo) mData.get(helper.getLayoutPosition() + 6);
            String nextPic = nextInfo.getImageWallPicUrl();
            ImageLoader.preload(context, nextPic);
        }
    }
}
