/*
 * Binds UserInfo items into image wall cells: name, country flag, age badge, wall picture, live,
 * party or online status, looping animations, badges and an operation tag image. Before each wall
 * picture load it stores a PicLoadStatus holding the start time in the static ageWallCache, and
 * ImageLoadCallback2 completes that entry when the load ends. It also preloads the picture six
 * positions ahead. It cancels any operation tag request left on a recycled view before starting a
 * new one.
 */
package app.dordario;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import app.call.TextResHelper;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.image3.ImageLoader;
import app.kv.DeviceUtils;
import app.media2.LiveRoomInfo2;
import app.media2.PicLoadStatus;
import app.ui4.ViewUtils;
import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import textutil.StringUtils;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.OperationTag;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * The cache is static, so every adapter instance shares it; this class only adds or replaces
 * entries, keyed by user and picture url.
 */
public final class ImageWallAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    // Load timing of each wall picture, keyed by user and picture url
    public static final HashMap<LiveRoomInfo2, PicLoadStatus> ageWallCache = new HashMap<>();

    /**
     * Runs on every bind, including recycled holders, so each branch sets visibility and animation
     * state explicitly to undo what an earlier item left behind.
     */
    @Override
    public final void convert(BaseViewHolder helper, UserInfo item) {
        boolean shown;
        // A null item or holder leaves the cell unchanged.
        if (item == null || helper == null) {
            return;
        }
        ImageView realBadgeView = (ImageView) helper.getView(R.id.h47);
        ImageView flagView = (ImageView) helper.getView(R.id.kva);
        ImageView avatarView = (ImageView) helper.getView(R.id.ivAvatar);
        TextView nameView = (TextView) helper.getView(R.id.tvName);
        View ageView = helper.getView(R.id.i61);
        String countryIcon = item.getCountryIcon();
        // A missing or empty country icon hides the flag view rather than starting a load.
        if (countryIcon == null || StringUtils.isEmpty(countryIcon)) {
            shown = false;
        } else {
            shown = true;
        }
        if (!shown) {
            ViewUtils.setGone(flagView);
        } else {
            ViewUtils.setVisible(flagView);
            ImageLoader.loadWithOptions(flagView.getContext(), flagView, item.getCountryIcon());
        }
        nameView.setText(item.getDisplayName());
        helper.setText(R.id.tvName, item.getDisplayName());
        ((TextView) ageView).setBackground(item.isMale() ? ResourceUtils.getDrawable(R.drawable.dko) : ResourceUtils.getDrawable(R.drawable.dkj));
        ((TextView) ageView).setText(String.valueOf(item.getAge()));
        ((TextView) ageView).setVisibility((item.getAge() > 0 || item.isMale() || item.isFemale()) ? 0 : 8);
        String imageWallPicUrl = item.getImageWallPicUrl();
        String uid = item.getUid();
        PicLoadStatus picLoadStatus = new PicLoadStatus(System.currentTimeMillis(), 10);
        long reqId = item.getReqId();
        int callRebateMinute = item.getCallRebateMinute();
        // The timing entry is stored only for a non-empty uid and url; otherwise
        // ImageLoadCallback2 finds no entry and reports nothing.
        if (uid != null && uid.length() != 0 && imageWallPicUrl != null && imageWallPicUrl.length() != 0) {
            ageWallCache.put(new LiveRoomInfo2(uid, imageWallPicUrl, null, -1, null, callRebateMinute, reqId, "", jalsazo.camvideo.live.lib_commons.model.live.RoomModeType.MODE_NONE), picLoadStatus);
        }
        Logger2.d("Im".concat("ageWallAdapter"), "be".concat("gin loadImage picUrl=") + imageWallPicUrl);
        // The load uses R.mipmap.lpk as its placeholder resource, and ImageLoadCallback2 receives
        // the result and completes the timing entry stored above.
        ImageLoader.loadWithTransforms(context, avatarView, imageWallPicUrl, 12.0f, R.mipmap.lpk, null, new ImageLoadCallback2(imageWallPicUrl, item));
        int layoutPosition = helper.getLayoutPosition();
        // Preloads the picture six items ahead so it is cached before it scrolls into view. At
        // layout position 3 this preloads item 9, but only when the list holds at least 10 items.
        int preloadPosition = layoutPosition + 6;
        List<UserInfo> mData = this.mData;
        if (mData.size() > preloadPosition) {
            ImageLoader.preload(context, mData.get(preloadPosition).getImageWallPicUrl());
        }
        TextView onlineStatusView = (TextView) helper.getView(R.id.ih6);
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.iar);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) helper.getView(R.id.h93);
        TextView partyView = (TextView) helper.getView(R.id.ihc);
        // Live status takes precedence over party status, which takes precedence over plain online
        // status; each branch shows one of the three views and hides the other two.
        if (item.isLivingStatus()) {
            ViewUtils.setVisible(linearLayout);
            ViewUtils.setGone(onlineStatusView);
            ViewUtils.setGone(partyView);
            lottieAnimationView.playAnimation();
        } else if (item.isPartyStatus()) {
            ViewUtils.setVisible(partyView);
            ViewUtils.setGone(linearLayout);
            ViewUtils.setGone(onlineStatusView);
        } else {
            ViewUtils.setGone(linearLayout);
            ViewUtils.setGone(partyView);
            ViewUtils.setVisible(onlineStatusView);
            lottieAnimationView.cancelAnimation();
            TextResHelper.setOnlineStatus(onlineStatusView, item.getUserOnlineStatus());
        }
        helper.ensureView(R.id.h6w);
        LottieAnimationView itemAnimView = (LottieAnimationView) helper.getView(R.id.h6w);
        if (itemAnimView != null) {
            // Only the first and fourth item of every six animate
            int adapterPosition = (helper.getAdapterPosition() + 1) % 6;
            // Positions 0, 3, 6, 9 and so on give 1 or 4 here and play the animation. Every other
            // item stops and rewinds to frame 0, so a recycled view does not keep playing.
            if (adapterPosition == 1 || adapterPosition == 4) {
                itemAnimView.playAnimation();
            } else {
                itemAnimView.cancelAnimation();
                itemAnimView.setFrame(0);
            }
        }
        realBadgeView.setVisibility(item.isReal() ? 0 : 8);
        helper.setChecked(R.id.k0h, item.getCanExperienceCall());
        // The shown flag is reused for the rebate badge. It is true only when an experience call
        // is unavailable and the rebate minutes are positive.
        if (!item.getCanExperienceCall() && item.getCallRebateMinute() > 0) {
            shown = true;
        } else {
            shown = false;
        }
        helper.setChecked(R.id.kwy, shown);
        OperationTag operationTag = item.getOperationTag();
        ImageView operationTagView = (ImageView) helper.getView(R.id.h5w);
        // Cancelling first keeps a late result of the previous item's tag image from reaching this
        // reused view. Any exception is only logged, and binding continues.
        try {
            // Cancel the tag request still bound to this recycled view
            Object tag = operationTagView.getTag();
            // Only a FutureTarget tag counts as a pending request; any other tag object is ignored
            // and then cleared.
            if (!(tag instanceof FutureTarget)) {
                tag = null;
            }
            FutureTarget<?> loadRequest = (FutureTarget<?>) tag;
            if (loadRequest != null) {
                loadRequest.cancel(true);
            }
            operationTagView.setTag(null);
        } catch (Exception unused) {
            Logger2.w("Im".concat("ageWallAdapter"), "ca".concat("ncel error"));
        }
        ViewUtils.setWidth(item.getTagWidth(), operationTagView);
        ViewUtils.setVisibleOf(operationTagView, operationTag != null);
        // Clearing the image keeps the previous item's tag from showing while the new one loads,
        // or when no tag is loaded at all.
        operationTagView.setImageDrawable(null);
        // With a tag present but DeviceUtils.isBlocked true, the view stays visible with no image.
        if (operationTag != null && !DeviceUtils.isBlocked(context)) {
            // Submits at original size (Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL) and
            // keeps the FutureTarget in the view tag so the next bind can cancel it.
            // ImageWallLoadListener delivers the drawable to the view.
            operationTagView.setTag(Glide.with(context).load(operationTag.getTagUrl()).listener(new ImageWallLoadListener(operationTagView, item))
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE));
        }
    }

    public ImageWallAdapter(int layoutResId, List<UserInfo> data) {
        super(layoutResId, data);
    }
}
