/*
 * Lays out a compact room button bar whose layout and set of button controllers depend on
 * hasValidParams(). It forwards gift events from the event bus to its GiftButtonController.
 * onViewReady builds each controller on the root view with this fragment as host, keeping only the
 * gift controller in messages. onRoomEvent runs on the main thread and routes codes 8207 and 8216
 * to that controller, so it must exist before those events arrive.
 */
package app.liveroom.ui;

import android.view.View;

import app.draw.AppUtils;
import app.live.anchorcover.CallButtonCard;
import app.live.anchorcover.GemBoxController;
import app.live.model.NotificationCmdMessage;
import app.live.model2.GiftSendEvent;
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType;
import app.live.ui.BasePrivateRoomFragment;
import app.bus.AutoRegister;
import org.greenrobot.eventbus.Subscribe;
import live.room.ui.ChatButtonPresenter;
import live.room.ui.GiftButtonController;
import live.room.ui.RoomMoreButtonBinder;
import party.micreward.PartyMicButtonFragment;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class LiveRoomSimpleFragment extends BasePrivateRoomFragment {
    /**
     * Set in onViewReady and read by onRoomEvent, which calls straight through it, so it must be
     * assigned before any 8207 or 8216 event is handled.
     */
    public GiftButtonController messages;

    @Override
    public final void initView() {}

    @Override
    public final int getLayoutId() {
        // Valid params select layout l2n, otherwise oz1. onViewReady branches on the same check,
        // so the controllers it builds match the layout chosen here.
        return hasValidParams() ? jalsazo.camvideo.live.R.layout.l2n
                : jalsazo.camvideo.live.R.layout.oz1;
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onViewReady() {
        View view = this.rootView;
        // Only the gift controller is kept; the other controllers below are constructed and not
        // stored by this fragment.
        messages = new GiftButtonController(view != null ? view : null, this);

        // With valid params, only a chat button presenter is added. Otherwise the mic button is
        // always added, plus chat and call buttons unless AppUtils.isAllowedInterviewee() is true.
        if (hasValidParams()) {
            View view2 = this.rootView;
            new ChatButtonPresenter(view2 != null ? view2 : null, this);
        } else {
            View view3 = this.rootView;
            new PartyMicButtonFragment(view3 != null ? view3 : null, this);
            if (!AppUtils.isAllowedInterviewee()) {
                View view4 = this.rootView;
                new ChatButtonPresenter(view4 != null ? view4 : null, this);
                view4 = this.rootView;
                new CallButtonCard(view4 != null ? view4 : null, this);
            }
        }

        View view5 = this.rootView;
        // Gem box and more-button controllers are added in both modes.
        new GemBoxController(view5 != null ? view5 : null, this);
        view5 = this.rootView;
        new RoomMoreButtonBinder(view5 != null ? view5 : null, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRoomEvent(NotificationCmdMessage event) {
        int code = event.code;
        // Unlike the toolbar fragment, this always opens the panel off the bag and ignores the payload.
        if (code == 8207) {
            GiftButtonController controller = this.messages;
            (controller != null ? controller : null).sendGift();
            return;
        }
        // 8216 forwards the fields of a GiftSendEvent payload; any other payload type, or null,
        // ends the handler without sending. Codes other than 8207 and 8216 are ignored.
        if (code == 8216) {
            Object param = event.payload;
            GiftSendEvent sendEvent = param instanceof GiftSendEvent ? (GiftSendEvent) param : null;
            if (sendEvent == null) {
                return;
            }
            GiftButtonController controller = this.messages;
            (controller != null ? controller : null).sendGift(
                    sendEvent.isOpenBag, sendEvent.from, sendEvent.giftId, sendEvent.giftGroup,
                    sendEvent.targetUser, sendEvent.selectGiftForActionIndex);
        }
    }
}
