/*
 * Builds the bottom button bar of a party room by attaching one controller per button to the
 * fragment's root view. The call and chat controllers it adds depend on two checks:
 * hasValidParams() and AppUtils.isAllowedInterviewee(). getLayoutId uses the same hasValidParams()
 * check to pick the layout. While the view exists, its root is registered with a hosting
 * LiveRoomActivity, and the registration is cleared in onDestroyView. Gift commands arriving on
 * the event bus go to the gift button controller.
 */
package app.liveroom.ui;

import java.util.ArrayList;

import app.config13.Logger2;
import app.draw.AppUtils;
import app.call.ui.CallAbilityController;
import app.call.ui.LiveBottomBarHolder;
import org.greenrobot.eventbus.Subscribe;
import app.bus.AutoRegister;
import app.live.model2.GiftSendEvent;
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType;
import app.live.ui.BasePrivateRoomFragment;
import app.live.ui.LiveRoomActivity;
import party.micreward.LiveCameraController;
import party.micreward.MicApplyController;
import party.micreward.MuteSoundHolder;
import party.micreward.PartyMicButtonFragment;
import app.live.model.NotificationCmdMessage;
import live.room.ui.ChatButtonPresenter;
import live.room.ui.GiftButtonController;
import live.room.ui.LuckyGiftButtonHolder;
import live.room.ui.RoomMoreButtonBinder;
import splitlog.LifecycleLogger;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class PartyBottomBtnFragment extends BasePrivateRoomFragment {
    /**
     * The only controller kept in a field, because onRoomEvent forwards gift commands to it; it is
     * assigned in onViewReady, and the handler relies on that having happened.
     */
    public GiftButtonController bottomBarController;

    @Override
    public final void onViewReady() {
        bottomBarController = new GiftButtonController(rootView, this);
        new MuteSoundHolder(rootView, this);
        new PartyMicButtonFragment(rootView, this);
        // The MicApplyController instance is not kept; it gets a fresh empty dialogs list right
        // after construction.
        new MicApplyController(rootView, this).dialogs = new ArrayList<>();
        new RoomMoreButtonBinder(rootView, this);
        new LiveCameraController(rootView, this);
        new LuckyGiftButtonHolder(rootView, this);
        // Case table: valid params add call and chat controllers; no valid params and not an
        // interviewee adds chat only; no valid params and an interviewee adds no chat controller.
        if (hasValidParams()) {
            new CallAbilityController(rootView, this);
            new ChatButtonPresenter(rootView, this);
        } else if (!AppUtils.isAllowedInterviewee()) {
            new ChatButtonPresenter(rootView, this);
        }
        if (AppUtils.isAllowedInterviewee()) {
            // The holder's key is built from the literal by moving its last two characters in
            // front of the first nine, and is passed along with 8.
            String s = "deo_partyvi".substring(0, 9);
            String s1 = "deo_partyvi".substring(9, 11).concat(s);
            new LiveBottomBarHolder(rootView, this, s1, 8);
        }
        // Only a LiveRoomActivity host receives the root view; any other host is skipped silently.
        LiveRoomActivity roomActivity = getActivity() instanceof LiveRoomActivity ? (LiveRoomActivity) getActivity() : null;
        if (roomActivity != null) {
            roomActivity.setBottomRootView(rootView);
        }
    }

    @Override
    public final int getLayoutId() {
        // Same branch as in onViewReady, so the controllers chosen there are bound against the
        // matching layout.
        if (hasValidParams()) {
            return R.layout.l2s;
        } else {
            return R.layout.ozz;
        }

    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LiveRoomActivity liveRoomActivity = null;
        if (getActivity() instanceof LiveRoomActivity) {
            liveRoomActivity = (LiveRoomActivity) getActivity();
        }
        // Clears the registration from onViewReady so the activity no longer holds a view that has
        // been torn down.
        if (liveRoomActivity != null) {
            liveRoomActivity.setBottomRootView(null);
        }
    }

    /**
     * Delivered on the main thread, so the controllers below can update views directly.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onRoomEvent(NotificationCmdMessage msg) {
        switch (msg.code) {
            case 8207:
                // Opens the gift panel with every argument left at its default.
                bottomBarController.sendGift();
                break;
            // 8216 must carry a GiftSendEvent payload; a null or differently typed payload returns
            // without opening the panel.
            case 8216:
                Object data = msg.payload;
                GiftSendEvent giftSendEvent;
                if (data instanceof GiftSendEvent) {
                    giftSendEvent = (GiftSendEvent) data;
                } else {
                    giftSendEvent = null;
                }
                if (giftSendEvent == null) {
                    return;
                }
                // Forwards all six event fields unchanged, letting the controller preselect bag,
                // source, gift, group, target user and action index.
                bottomBarController.sendGift(giftSendEvent.isOpenBag, giftSendEvent.from, giftSendEvent.giftId, giftSendEvent.giftGroup, giftSendEvent.targetUser, giftSendEvent.selectGiftForActionIndex);
                break;
        }

    }

    @Override
    public final void onLiveRoomInfo(LiveRoomInfo liveRoomInfo) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        String tag = Logger2.tag;
        // The log tag is this literal rotated so that its last two characters come first; onResume
        // builds the same tag.
        String s = "omPartyBottomBtnFragmentRo".substring(0, 24);
        String s1 = "omPartyBottomBtnFragmentRo".substring(24, 26).concat(s);
        LifecycleLogger.log("Pauseon", 5, 7, "Pauseon".substring(0, 5), s1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String tag = Logger2.tag;
        String s = "omPartyBottomBtnFragmentRo".substring(0, 24);
        String s1 = "omPartyBottomBtnFragmentRo".substring(24, 26).concat(s);
        LifecycleLogger.log("Resumeon", 6, 8, "Resumeon".substring(0, 6), s1);
    }
}
