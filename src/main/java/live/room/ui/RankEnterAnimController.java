/*
 * Room controller that sizes and positions the rank enter animation view when the room view is
 * bound, and drives it from event-bus events. bindView makes the view full screen, scales it down
 * in game rooms and picks a bottom margin by room kind. Events with position 4121 reset the view,
 * and 4162 carries enter info that is posted to the view's queue for display.
 */
package live.room.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bus.AutoRegister;
import org.greenrobot.eventbus.Subscribe;
import app.config13.Logger2;
import app.config13.ScreenUtils;
import app.dispatch.ViewUpdateTask;
import app.display.DisplayUtils;
import app.live.model2.EnterRoomInfo;
import live.party.ParamTag;
import app.ui4.ViewUtils;
import liveroom.controller.BaseRoomController;
import lat.LiveRoomViewModel;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import jalsazo.camvideo.live.live.view.LiveRankEnterAnimView;

import org.greenrobot.eventbus.ThreadMode;

import rank.RankInfoSaver;

@AutoRegister
public final class RankEnterAnimController extends BaseRoomController {
    /**
     * Null until bindView runs, and stays null if the layout lacks the view. The event handler
     * checks it for null before use.
     */
    public LiveRankEnterAnimView enterAnimView;

    @Override // liveroom.controller.BaseRoomController
    public final void onRoomInfoUpdated(LiveRoomInfo roomInfo) {
    }

    @Override // liveroom.controller.BaseRoomController
    public final void onRelease() {
    }

    public RankEnterAnimController(View view, androidx.lifecycle.LifecycleOwner owner) {
        super(view, owner);
    }

    @Override // liveroom.controller.BaseRoomController
    public final void bindView(View rootView) {
        new RankInfoSaver();
        LiveRankEnterAnimView animView = (LiveRankEnterAnimView) rootView.findViewById(jalsazo.camvideo.live.R.id.ie7);
        this.enterAnimView = animView;
        // The cast requires the view's parent to be a ConstraintLayout. The same params object is
        // edited and then set back, so the view picks up the new size.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) (animView != null ? animView.getLayoutParams() : null);
        marginLayoutParams.width = DisplayUtils.INSTANCE.getScreenWidth();
        marginLayoutParams.height = DisplayUtils.INSTANCE.getScreenHeight();
        View view = this.enterAnimView;
        if (view != null) {
            view.setLayoutParams(marginLayoutParams);
        }
        if (isGameRoom2()) {
            LiveRankEnterAnimView liveRankEnterAnimView = this.enterAnimView;
            if (liveRankEnterAnimView != null) {
                liveRankEnterAnimView.setScale(0.9f);
            }
        }
        LiveRankEnterAnimView liveRankEnterAnimView2 = this.enterAnimView;
        if (liveRankEnterAnimView2 != null) {
            // Multi-mic is checked first, so a room that is both multi-mic and a game room gets
            // the multi-mic margin. Example: on a 1080 by 2340 screen, with both height sources
            // reporting 2340, multi-mic gives 1260 px plus 20 dp and a game room gives 585 px plus
            // 50 dp.
            if (isMultiMic()) {
                liveRankEnterAnimView2.setBottomMargin((DisplayUtils.INSTANCE.getScreenHeight() - DisplayUtils.INSTANCE.getScreenWidth()) + app.kv.ViewUtils.dpToPxFloat(20));
            } else if (isGameRoom2()) {
                liveRankEnterAnimView2.setBottomMargin((ScreenUtils.screenHeight * 0.25f) + app.kv.ViewUtils.dpToPx(50));
            } else {
                liveRankEnterAnimView2.setBottomMargin(app.kv.ViewUtils.dpToPxFloat(280));
            }
        }
        ViewUtils.setVisible(this.enterAnimView);
    }

    /**
     * Delivered on the main thread, so the view can be touched directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(ParamTag event) {
        switch (event.position) {
            case 4121:
                LiveRankEnterAnimView enterAnimView = this.enterAnimView;
                if (enterAnimView != null) {
                    enterAnimView.reset();
                    return;
                }
                return;
            case 4162:
                Object obj = event.payload;
                // A missing payload, or one of another type, ends handling with no change.
                EnterRoomInfo currentEnterInfo = obj instanceof EnterRoomInfo ? (EnterRoomInfo) obj : null;
                if (currentEnterInfo == null) {
                    return;
                }
                LiveRoomViewModel liveRoomViewModel = this.viewModel;
                // Only the room owner gets the intimacy relation shown in the enter animation.
                EnterRoomInfo enterInfo = EnterRoomInfo.withIntimacyRelationInfo(currentEnterInfo, liveRoomViewModel.isOwner() ? currentEnterInfo.getIntimacyRelationInfo() : null);
                Logger2.log("Ro".concat("omEnterAnimController"), "in".concat("fo=") + enterInfo);
                LiveRankEnterAnimView liveRankEnterAnimView = this.enterAnimView;
                if (liveRankEnterAnimView != null) {
                    // Posting moves the update onto the view's message queue instead of running it
                    // inside the event callback.
                    liveRankEnterAnimView.post(new ViewUpdateTask(6, this, enterInfo));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
