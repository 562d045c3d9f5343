package app.live.anchorcover;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dispatch.SwitchTask;
import app.live.ui2.FloatWindowManager;
import app.live2.MatchWallAdapter;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import live.party.ParamTag;
import liveroom.controller.BaseRoomController;
import state.PipStateEvent;

/**
 * Picture-in-picture for the live room: enters PiP when the room asks for it (event 4146), follows
 * the PiP state the activity posts (PipStateListener) and the activity's lifecycle while in PiP
 * (PipLifecycleObserver), and tells the server when the room goes into or out of the small window.
 */
public final class PipController extends BaseRoomController {
    /** The PiP state last posted by the activity. */
    public static boolean inPipMode;
    /** Set when the room is left through the float window, so the engine and room are kept. */
    public static boolean floatEnabled;
    /** Set when PiP was entered while the room was in front. */
    public static boolean enterFromFront;
    /** Set while an entry into PiP is scheduled and has not run yet. */
    public static boolean floatPending;
    /** Set when the PiP window was closed while the activity was only created. */
    public static boolean pipEntering;

    /** Delay between the room's request and the entry into PiP. */
    private static final long ENTER_PIP_DELAY = 300L;

    public FragmentActivity activityRef;
    /** A refresh that waits for the activity to come back from a pause in PiP. */
    public boolean pendingRefresh;
    /** Set once PiP has been shown for this room. */
    public boolean pipShown;

    private final Runnable enterPipTask = new MatchWallAdapter(this, 8);

    public PipController(View view, LifecycleOwner owner) {
        super(view, owner, false);
    }

    /** Tells the server that the room went into (true) or out of (false) the small window. */
    public static void loadRoomData(String liveId, boolean inPip) {
        FloatWindowManager.updateFloatState(liveId, inPip);
    }

    public static final class FloatWindowEnabler {
        private FloatWindowEnabler() {
        }

        /** The room is about to be left through the float window: keep it alive. */
        public static void enableFloatWindow() {
            floatEnabled = true;
        }
    }

    @Override
    public void bindView(View view) {
        // No views of its own: the room's root view is raised while in PiP (setPipElevation).
    }

    @Override
    public void onInitView() {
        activityRef = getActivity();
        activityRef.getLifecycle().addObserver(new PipLifecycleObserver(this));
    }

    @Override
    public void onRoomInfoUpdated(LiveRoomInfo info) {
        // Room changes reach PiP through roomParams, which the base controller keeps current.
    }

    @Override
    public void onRelease() {
        scheduleEnterPip(false);
    }

    public final boolean isPipActive() {
        return PipUtils.isPipActive();
    }

    /** Schedules (true) or cancels (false) the entry into PiP. */
    public final void scheduleEnterPip(boolean schedule) {
        handler.removeCallbacks(enterPipTask);
        floatPending = schedule;
        if (schedule) {
            handler.postDelayed(enterPipTask, ENTER_PIP_DELAY);
        }
    }

    public final void enterPip(boolean fromFront) {
        floatPending = false;
        FragmentActivity activity = activityRef;
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !PipUtils.isPipEnabled(activity, getRoomType())) {
            return;
        }
        enterFromFront = fromFront;
        setPipElevation(true);
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        builder.setAspectRatio(new Rational(9, 16));
        activity.enterPictureInPictureMode(builder.build());
    }

    /** Raises the room's view above the others while it shows in the PiP window. */
    public final void setPipElevation(boolean raised) {
        View view = getRootView();
        view.setElevation(raised ? 8 * view.getResources().getDisplayMetrics().density : 0f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPipStateChanged(PipStateEvent event) {
        new PipStateListener(this).accept(event);
        if (!event.enabled) {
            handler.post(new SwitchTask(this, 11));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRoomEvent(ParamTag event) {
        // 4146: the room asks to go into PiP.
        if (event.getType() == 4146) {
            scheduleEnterPip(true);
        }
    }
}
