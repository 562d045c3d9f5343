/*
 * Waits until the layout has a positive on-screen x or y, then acts once on the host fragment. For
 * fast-start rooms it clears the host's initialValue flag and posts a bus event. It also measures
 * the space left below the layout. When that space is too small, it marks the host pending,
 * switches the chat mic panel's adapter into anchor mode and rebinds it, and posts a ToggleState
 * derived from the room's game theme.
 */
package app.liveroom.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.live.binders.LiveMicUserAdapter;

import app.display.DisplayUtils;

import app.bus.EventBus;

import app.kv.ViewUtils;

import lat.LiveRoomViewModel;

import party.micreward.MicRegionController;

import live.room.model.IntObjectHolderA;

import app.model.ToggleState;

import evbero.EvbeRoFragment;

import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

// レイアウトが画面上に配置された後に一度だけ、下部の空き領域が足りるかを判定して表示を切り替える
public final class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ConstraintLayout layout;
    public final EvbeRoFragment host;

    public LayoutPreDrawListener(ConstraintLayout layout, EvbeRoFragment host) {
        this.layout = layout;
        this.host = host;
    }

    @Override
    public final boolean onPreDraw() {
        // getLocationOnScreen fills x then y; a position of (0,0), as before placement, keeps the
        // listener waiting for a later frame.
        int[] loc = {0, 0};
        View layout = this.layout;
        layout.getLocationOnScreen(loc);
        if (loc[0] > 0 || loc[1] > 0) {
            // The listener is removed before any other work so the check runs only once. Frames
            // before placement leave it registered.
            layout.getViewTreeObserver().removeOnPreDrawListener(this);

            EvbeRoFragment host = this.host;
            BaseRoomParams p = host.getRoomParams();
            Unit posted = null;
            // Clearing initialValue first keeps a later pass on this host from posting the event
            // again.
            if (p != null && p.isFastStart() && host.initialValue) {
                host.initialValue = false;
                EventBus.post(new IntObjectHolderA(77844, null));
            }

            // The space is screen height minus the layout's y, minus the screen width, minus 60
            // dp. For example, height 2400, y 200, width 1080 and 60 dp as 180 px leave 940 px. At
            // 3x density 170 dp is 510 px, so 940 is not below it and nothing changes.
            if (DisplayUtils.INSTANCE.getScreenHeight() - loc[1] - DisplayUtils.INSTANCE.getScreenWidth() - ViewUtils.intDpToPx(60) < ViewUtils.intDpToPx(170)) {
                host.isPending = true;
                MicRegionController micPanel = host.chatMicController;
                // Mic-panel changes apply only in chat mode; other cases still set the pending
                // flag and post the ToggleState event.
                if (micPanel != null && micPanel.isChatMode()) {
                    micPanel.gameStatusPending = true;
                    LiveMicUserAdapter adapter = micPanel.micAdapter;
                    if (adapter != null) {
                        adapter.isAnchor = true;
                    }
                    RecyclerView recyclerView = micPanel.micRecycler;
                    if (recyclerView != null) {
                        // Re-setting the adapter, followed by notifyDataSetChanged, makes the rows
                        // bind again with isAnchor now true.
                        recyclerView.setAdapter(adapter);
                    }
                    RecyclerView.Adapter currentAdapter = micPanel.micAdapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyDataSetChanged();
                    }
                }

                LiveRoomViewModel liveRoomVm = host.getRoomViewModel();
                LiveRoomInfo info = liveRoomVm.roomInfo.getValue();
                if (info != null) {
                    GameInfo gameInfo = info.getGameInfo();
                    if (gameInfo != null) {
                        // The toggle value is the inverse of isNormalTheme, so a game theme that
                        // is not normal posts true.
                        EventBus.post(new ToggleState(!gameInfo.isNormalTheme(), false, 6));
                        posted = Unit.INSTANCE;
                    }
                }
                // ゲーム情報が取れない場合は false で通知する
                if (posted == null) {
                    EventBus.post(new ToggleState(false, false, 6));
                }
            }
        }
        // Returning true lets the current frame draw, including the frame where the check
        // ran.
        return true;
    }
}
