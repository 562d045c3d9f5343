/*
 * Float-window callback for a live room card. bindView starts the controller's live flow and
 * reports a ping. In mode type 2 it also resizes the card to a square of 70 dp, wires the minimize
 * click handler and loads the room cover into the icon. onHide reports a ping with the opposite
 * flag. The attach, remove and reset hooks do nothing.
 */
package app.live.ui2;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding2.CardItemBaseBinding;

import app.config13.ClickUtils;

import app.config13.Logger2;

import app.dispatch.StringHelper;

import app.core4.AppContext;

import app.image3.ImageLoader;

import app.kv.ViewUtils;

import app.live3.RoomReporter;

import app.live.anchorcover.LiveRoomController;

import kotlin.Lazy;

import listeners.CouponDetail;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.PartyProfileInfo;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

/**
 * Holds the floating view, whose tag must be a CardItemBaseBinding, and the live parameters that
 * decide its layout.
 */
public final class FloatViewCallback implements CouponDetail {
    public final View view;
    public final LiveParamModel state;

    public FloatViewCallback(View view, LiveParamModel liveParamModel) {
        this.view = view;
        this.state = liveParamModel;
    }

    @Override
    public final void bindView() {
        String logTag = Logger2.logTag;
        String head = "s-AgoraFloatUtilxh".substring(0, 16);
        StringHelper.logSubstring("tachat", 4, 6, "tachat".substring(0, 4), "s-AgoraFloatUtilxh".substring(16, 18) + head);
        LiveRoomController controller = FloatWindowManager.INSTANCE.getStateCallback();
        if (controller != null) {
            // startLiving is called only when a state callback is registered; without one this
            // step is skipped.
            controller.startLiving();
        }

        // The cast relies on the view's tag having been set to its binding earlier; any other tag
        // throws ClassCastException.
        CardItemBaseBinding binding = (CardItemBaseBinding) this.view.getTag();
        LiveParamModel state = this.state;
        if (state.getModeType() == 2) {
            View cardView = binding.cardView;
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            // A card with no layout params fails here with a NullPointerException instead of being
            // resized.
            if (layoutParams == null) {
                throw new NullPointerException("nu" + "ll cannot be cast to non-null type android.view.ViewGroup.LayoutParams");
            }
            // Width and height get the same converted value, which keeps the card square.
            layoutParams.width = (int) ViewUtils.intDpToPx(70);
            layoutParams.height = (int) ViewUtils.intDpToPx(70);
            cardView.setLayoutParams(layoutParams);
            ClickUtils.setThrottledClickListener(binding.includedIconImage, MinimizeClickHandler.INSTANCE);
            LiveRoomInfo roomInfo = state.getRoomInfo();
            PartyProfileInfo profileInfo;
            String cover;
            // The cover is null when either the room info or its profile is missing. The load call
            // then gets null, with the mipmap resource passed alongside.
            if (roomInfo != null && (profileInfo = roomInfo.getProfileInfo()) != null) {
                cover = profileInfo.getCover();
            } else {
                cover = null;
            }

            Lazy imageServiceLazy = ImageLoader.serviceLazy;
            Application application = AppContext.application;
            ImageLoader.loadWithOptions(application != null ? application : null, binding.iconImage, cover, R.mipmap.lij);
        }

        RoomReporter.instance.getClass();
        // The ping flag is false here and true in onHide, the only difference between the two
        // reports.
        RoomReporter.reportPing(false);
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onHide() {
        String logTag = Logger2.logTag;
        String head = "s-AgoraFloatUtilxh".substring(0, 16);
        StringHelper.logSubstring("tachedde", 6, 8, "tachedde".substring(0, 6), "s-AgoraFloatUtilxh".substring(16, 18) + head);
        RoomReporter.instance.getClass();
        RoomReporter.reportPing(true);
    }

    @Override
    public final void onRemove() {
    }

    @Override
    public final void onReset() {
    }
}
