/*
 * Builds the live room's bottom button bar. The layout and the controllers attached to it depend
 * on hasValidParams(), an optional more-tools stub is inflated when listeners are set up, and gift
 * events arriving on the event bus are routed to the kept GiftButtonController. initListeners
 * inflates the stub, and onViewReady creates controllers on the root view with this fragment as
 * host. onRoomEvent handles codes 8207 and 8216 on the main thread, so messages must be set before
 * those codes arrive.
 */
package app.liveroom.ui;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewStub;

import app.call.ui.CallAbilityController;
import app.call.ui.CallStatusController;
import app.call.ui.LiveBottomBarHolder;
import app.call.ui.MicToggleController;
import app.veldavex.PkButtonController;
import app.config13.Logger2;
import app.dispatch.StringHelper;
import app.draw.AppUtils;
import app.live.anchorcover.CallButtonCard;
import app.live.model.NotificationCmdMessage;
import app.live.model2.GiftSendEvent;
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType;
import app.live.partygame.GameCenterView;
import app.live.ui.BasePrivateRoomFragment;
import app.bus.AutoRegister;
import app.config11.GameType;
import org.greenrobot.eventbus.Subscribe;
import live.room.ui.ChatButtonPresenter;
import live.room.ui.GiftButtonController;
import live.room.ui.LiveRoomControlPanel;
import live.room.ui.RoomMoreButtonBinder;
import live.room.ui.WishGiftBtnController;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom button bar fragment of the live room.
 */
@AutoRegister
public final class LiveRoomToolbarFragment extends BasePrivateRoomFragment {
    /**
     * The only controller the fragment keeps; it is created in onViewReady and used by
     * onRoomEvent.
     */
    public GiftButtonController messages;
    /**
     * The stub found by id i50 in initListeners; it is null when the inflated layout has no such
     * view.
     */
    public ViewStub moreToolsStub;

    @Override
    public final void initView() {
    }

    @Override
    public final int getLayoutId() {
        // Valid params choose layout l2m, otherwise ozy, matching the branch that onViewReady
        // takes.
        return hasValidParams() ? jalsazo.camvideo.live.R.layout.l2m
                : jalsazo.camvideo.live.R.layout.ozy;
    }

    @Override
    public final void initListeners() {
        View v = this.rootView;
        moreToolsStub = (ViewStub) (v == null ? null : v).findViewById(jalsazo.camvideo.live.R.id.i50);
        // A ViewStub leaves its parent once inflated, and inflating one with no parent throws, so
        // the parent check keeps a repeated call from inflating a second time.
        ViewParent stubParent = moreToolsStub != null ? moreToolsStub.getParent() : null;
        if (stubParent != null) {
            ViewStub stub = moreToolsStub;
            if (stub != null) {
                stub.inflate();
            }
            String logTag = Logger2.logTag;
            // The log tag and message are assembled by slicing fixed strings before being handed
            // to StringHelper.logSubstring.
            String prefix = "omBottomBtnFragmentRo".substring(0, 19);
            String tag = "omBottomBtnFragmentRo".substring(19, 21).concat(prefix);
            StringHelper.logSubstring("owMoreTools moreToolsStub inflatesh", 33, 35,
                    "owMoreTools moreToolsStub inflatesh".substring(0, 33), tag);
        }
    }

    @Override
    public final void onViewReady() {
        View view = this.rootView;
        // The chat presenter and the gift controller are created in both modes; only the gift
        // controller is stored.
        new ChatButtonPresenter(view != null ? view : null, this);
        view = this.rootView;
        messages = new GiftButtonController(view != null ? view : null, this);

        // With valid params, this adds a mic toggle, call ability, a bottom bar holder and a PK
        // button whose liveId starts empty. Otherwise it adds a call button card, plus a wish-gift
        // button unless AppUtils.isAllowedInterviewee() is true.
        if (hasValidParams()) {
            view = this.rootView;
            new MicToggleController(view != null ? view : null, this);
            view = this.rootView;
            new CallAbilityController(view != null ? view : null, this);
            view = this.rootView;
            new LiveBottomBarHolder(view != null ? view : null, this, null, 12);
            View view2 = this.rootView;
            new PkButtonController(view2 != null ? view2 : null, this).liveId = "";
        } else {
            view = this.rootView;
            new CallButtonCard(view != null ? view : null, this);
            if (!AppUtils.isAllowedInterviewee()) {
                view = this.rootView;
                new WishGiftBtnController(view != null ? view : null, this);
            }
        }

        // The more button, the control panel and call status are added in both modes.
        view = this.rootView;
        new RoomMoreButtonBinder(view != null ? view : null, this);
        view = this.rootView;
        new LiveRoomControlPanel(view != null ? view : null, this);
        view = this.rootView;
        new CallStatusController(view != null ? view : null, this);

        View view3 = this.rootView;
        GameCenterView gameCenterView = new GameCenterView(view3 != null ? view3 : null, this);
        GameType.Companion companion = GameType.Companion;
        // The game center view starts marked as having a network connection.
        gameCenterView.wasNetworkConnected = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRoomEvent(NotificationCmdMessage event) {
        Object param = event.payload;
        int code = event.code;
        // 8207 opens the gift panel, on the bag when the payload is true; a non-Boolean payload counts
        // as false.
        if (code == 8207) {
            // For example, ListUploadClickListener posts Boolean.FALSE, giving sendGift(false),
            // while a Boolean.TRUE payload gives sendGift(true).
            Boolean bool = param instanceof Boolean ? (Boolean) param : null;
            boolean showPanel = bool != null ? bool.booleanValue() : false;
            GiftButtonController controller = this.messages;
            (controller != null ? controller : null).sendGift(showPanel);
            return;
        }
        // 8216 passes every field of a GiftSendEvent payload to the controller. Other payload
        // types or null stop here, and codes other than 8207 and 8216 are ignored.
        if (code == 8216) {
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
