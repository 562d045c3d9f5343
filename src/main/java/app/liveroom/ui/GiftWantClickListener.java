/*
 * Handles a tap on the want-gift button. It first offers a recharge reward dialog for the
 * live-room pay scene, and only if none is shown does it check the selected gift's price against
 * the user's coin balance. When coins fall short, a toast is shown if
 * AppUtils.isAllowedInterviewee() is true; otherwise event 4116 is posted with the scene and
 * anchor uid. When coins suffice, the host's GiftController is configured with the panel
 * container, the anchor as receiver and the room data, then asked to dispatch and send the gift.
 * Every path ends by posting GiftClickReenable 600 ms later.
 */
package app.liveroom.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.draw.AppUtils;
import app.live.model2.EventSceneInfo;
import app.live.model2.GiftRoundStats;
import app.user3.UserManager;
import app.bus.EventBus;
import lat.LiveRoomViewModel;
import live.party.ParamTag;
import live.room.ui.GiftController;
import live.room.ui.RechargeRewardController;
import kotlin.Lazy;
import strings.StringDecoder;

import jalsazo.camvideo.live.lib_commons.model.GiftInfo;
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType;
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.data.MicGiftUserInfo;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

/**
 * Click listener for the gift want button that handles reward dialogs,
 * balance checks, and gift panel display.
 */
public final class GiftWantClickListener implements View.OnClickListener {
    public final View view;
    public final WishGiftFragment host;

    public GiftWantClickListener(TextView view, WishGiftFragment host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Disabled before any branching; all branches reach the delayed re-enable at the end, so
        // the button is debounced rather than left off.
        view.setClickable(false);
        WishGiftFragment fragment = host;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        androidx.fragment.app.FragmentActivity context = activity == null ? null : activity;

        EventScene scene = EventScene.LiveRoomPay;
        // A true result means a reward dialog took over this tap, so the balance check and the
        // send are skipped entirely.
        boolean rewardShown = RechargeRewardController.RewardDialogs.INSTANCE.tryShowRewardDialog(context, scene);
        if (rewardShown) {
            // Skip further handling if reward dialog was shown
        } else {
            // With no gift stats, or stats with no gift, the tap does nothing beyond the click
            // debounce.
            GiftRoundStats giftState = fragment.getGiftStats();
            if (giftState != null) {
                GiftInfo gift = giftState.getGift();
                if (gift != null) {
                    UserManager userManager = UserManager.instance;
                    userManager.getClass();
                    int balance = UserManager.prefs.getUserCoins();
                    int giftCost = gift.getDisplayCoins();

                    // The comparison is strictly greater, so a balance equal to the price still
                    // sends. For example, price 100 with 100 coins sends, while price 100 with 80
                    // coins takes the shortfall path.
                    if (giftCost > balance) {
                        boolean isInterviewee = AppUtils.isAllowedInterviewee();
                        if (isInterviewee) {
                            Lazy mainLooperHandler = ToastUtil.INSTANCE.getMainLooper();
                            String toastText = ResourceUtils.getString3(
                                    jalsazo.camvideo.live.R.string.rt5);
                            ToastUtil.showShort(toastText);
                        } else {
                            EventBus eventBus = EventBus.instance;
                            BaseRoomParams roomParams = fragment.getRoomParams();
                            String uid = roomParams != null ? roomParams.getAnchorUid() : null;
                            // The scene info carries the pay scene and the anchor uid from the
                            // room params, which is null when no params are set.
                            EventSceneInfo sceneInfo = new EventSceneInfo(scene, uid);
                            EventBus.post(new ParamTag(4116, sceneInfo));
                        }
                    } else {
                        // With no controller, nothing is sent, and no shortfall notice is shown
                        // either, since the coins were sufficient.
                        GiftController controller = fragment.getGiftController();
                        if (controller != null) {
                            LiveRoomViewModel viewModel = fragment.viewModel;
                            LiveRoomViewModel vm = viewModel == null ? null : viewModel;
                            // The anchor comes from the view model's current room info; when that
                            // is absent, the uid, nickname and avatar set on the receiver below
                            // are all null.
                            LiveRoomInfo currentRoom = vm.roomInfo.getValue();
                            AnchorInfo anchor = currentRoom != null ? currentRoom.getAnchorInfo() : null;

                            View rootView = fragment.rootView;
                            View target = rootView == null ? null : rootView;
                            Context viewCtx = target.getContext();
                            // The panel container is looked up in the activity behind the root
                            // view's context, so that context must be an Activity for the cast to
                            // hold.
                            FrameLayout container = (FrameLayout) ((Activity) viewCtx).findViewById(
                                    jalsazo.camvideo.live.R.id.htx);

                            MicGiftUserInfo receiver = new MicGiftUserInfo();
                            String anchorUid2 = anchor != null ? anchor.getAnchorUid() : null;
                            receiver.setUid(anchorUid2);
                            String anchorNickname = anchor != null ? anchor.getNickname() : null;
                            receiver.setNickName(anchorNickname);
                            String anchorAvatar = anchor != null ? anchor.getAvatarUrl() : null;
                            receiver.setAvatarUrl(anchorAvatar);
                            receiver.setRole(StringDecoder.decode("nerow"));

                            BaseRoomParams roomParams = fragment.getRoomParams();
                            String roomId = null;
                            String anchorUid3;
                            // The anchor uid from the room params is reused as the room id
                            // argument. It falls back to a decoded constant when the params are
                            // missing or give null.
                            if (roomParams != null) {
                                roomId = roomParams.getAnchorUid();
                            }
                            if (roomId == null) {
                                roomId = StringDecoder.decode("");
                            }
                            anchorUid3 = roomId;

                            BaseRoomParams params2 = fragment.getRoomParams();
                            // The room type is -1 when no room params are set.
                            int roomMode = -1;
                            if (params2 != null) {
                                roomMode = params2.getRoomType();
                            }

                            // Configures the controller with the container, room id, receiver and
                            // room type ahead of the dispatchGift and sendGift calls below on the
                            // same controller; keep that order when changing this block.
                            controller.setData(container,
                                    StringDecoder.decode("veli"),
                                    anchorUid3,
                                    receiver,
                                    StringDecoder.decode(""),
                                    roomMode);
                            controller.dispatchGift(gift, 1);

                            // The send is tagged with the want-gift-panel source type and the room
                            // params' from value, which is null without params.
                            SendGiftFromType giftFrom = SendGiftFromType.WantGiftPanel;
                            String fromType = giftFrom.getType();
                            BaseRoomParams rp = fragment.getRoomParams();
                            String sourcePage = rp != null ? rp.getFrom() : null;

                            // Only the gift and the source page vary between taps; every other
                            // argument here is a fixed literal or a decoded constant.
                            controller.sendGift(gift,
                                    StringDecoder.decode("ft_wantgi"),
                                    fromType,
                                    1,
                                    1,
                                    sourcePage,
                                    null,
                                    null,
                                    StringDecoder.decode("nglesi"),
                                    1);
                        }
                    }
                }
            }
        }
        // Posted on every path, including when a reward dialog was shown or nothing was sent, so
        // clickability is restored 600 ms after each tap.
        view.postDelayed(new GiftClickReenable(view), 600L);
    }
}
