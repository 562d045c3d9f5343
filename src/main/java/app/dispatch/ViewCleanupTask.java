/*
 * Runs one of three tasks chosen by an integer. Kind 0 releases a Surface and the SurfaceTexture
 * passed with it. Kind 1 hands a surface-request result to a listener. Any other kind runs the
 * exit sequence of a live room fragment. That sequence stamps the exit time and may leave the RTC
 * channel. It also shows and wires the end card, toasts an optional message and posts a room event
 * with the room id.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;
import app.live.anchorcover.FetchAnchorInfoCoroutine;
import app.live.anchorcover.LiveEndCardHolder;
import app.live.anchorcover.LiveRoomFragment;
import app.live.anchorcover.LiveRoomInitCoroutine;
import app.live.anchorcover.PipController;
import app.live.anchorcover.PipUtils;
import app.live.anchorcover.VisibilityUpdater;
import app.rtc.RtcHelper;
import app.callreport.ChatStateManager;
import callstate.LiveCallState;
import app.config13.ClickUtils;
import app.config13.Logger2;
import app.config13.ToastUtil;
import kotlinx.coroutines.BuildersKt;
import live.party.ParamTag;
import jalsazo.camvideo.live.R;
import app.event6.EventReporter;
import app.bus.EventBus;
import roomstats.RoomExitStats;
import stringcodec.StringDecoder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs one of several small tasks on its two arguments, selected by {@link #kind}.
 */
public final class ViewCleanupTask implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object arg2;

    public ViewCleanupTask(int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                Surface surface = (Surface) arg;
                SurfaceTexture texture = (SurfaceTexture) arg2;
                // The surface is released before the texture passed with it. Neither may be used
                // after this task runs.
                surface.release();
                texture.release();
                return;
            }
            case 1: {
                Consumer<SurfaceRequest.Result> listener = (Consumer<SurfaceRequest.Result>) arg;
                SurfaceRequest.Result result = (SurfaceRequest.Result) arg2;
                // The listener runs synchronously on whatever thread runs this task.
                listener.accept(result);
                return;
            }
            default: {
                LiveRoomFragment fragment = (LiveRoomFragment) arg;
                String message = (String) arg2;
                String tag = LiveRoomFragment.TAG;
                // The exit time is stamped before any busy or call check, so it is recorded even
                // when the channel is kept.
                RoomExitStats.lastExitTime = System.currentTimeMillis();
                String defaultTag = Logger2.DEFAULT_TAG;
                String exitText = StringDecoder.decode("itLiveRoomex");
                String fragmentTag = LiveRoomFragment.TAG;
                Logger2.logInfo(fragmentTag, exitText);
                // A busy chat state or an active LiveCallState only logs and keeps the channel.
                // Otherwise the channel is left unless all three conditions below hold.
                boolean busy = ChatStateManager.Companion.getInstance().isBusy().get();
                if (!busy) {
                    LiveCallState voiceCallManager = LiveCallState.INSTANCE;
                    if (!voiceCallManager.isActive()) {
                        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                        // The channel is kept only when isPipEnabled holds for the activity and
                        // room type, the room is private and PipController.floatEnabled is set. If
                        // any of the three is false, the channel is left and remote audio is
                        // muted.
                        if (!PipUtils.isPipEnabled(activity, fragment.getRoomType()) || !fragment.isPrivateRoom()
                                || !PipController.floatEnabled) {
                            RtcHelper rtc = RtcHelper.INSTANCE;
                            rtc.leaveChannel();
                            rtc.muteAllRemoteAudioStreams(true);
                        }
                    } else {
                        Logger2.logInfo(fragmentTag, StringDecoder.decode("itLiveRoom callingex"));
                    }
                } else {
                    Logger2.logInfo(fragmentTag, StringDecoder.decode("itLiveRoom callingex"));
                }
                // The card steps run only when the fragment returns a card. The exit log records
                // whether the fragment was kicked.
                LiveEndCardHolder endCard = fragment.getChatPanel();
                if (endCard != null) {
                    boolean closedRemotely = fragment.getKicked();
                    String exitLog = StringDecoder.decode("omExit ro") + closedRemotely;
                    Logger2.logInfo(LiveEndCardHolder.logTag, exitLog);
                    androidx.fragment.app.FragmentActivity activity = endCard.getActivity();
                    // The first coroutine runs on the activity's lifecycle scope with that scope's
                    // own dispatcher. The second runs on the card owner's scope on the IO
                    // dispatcher. Each is cancelled when its own lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAnchorInfoCoroutine(endCard, null));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(endCard.getLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LiveRoomInitCoroutine(endCard, null));
                    View coverView = endCard.rootLayout;
                    coverView.setVisibility(View.VISIBLE);
                    // Which event is reported depends on whether the fragment was kicked.
                    if (closedRemotely) {
                        EventReporter.report(StringDecoder.decode("ter_showen"));
                    } else {
                        EventReporter.report(StringDecoder.decode("owsh"));
                    }
                    // findViewById returns null when the card's layout lacks that view, and then
                    // no click listener is attached.
                    ImageView view = (ImageView) endCard.getRootView().findViewById(R.id.h4b);
                    if (view != null) {
                        ClickUtils.setThrottledClickListener(view, new VisibilityUpdater(endCard));
                    }
                }
                // TextUtils.isEmpty treats both null and "" as empty, so neither produces a toast.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil host = ToastUtil.INSTANCE;
                    ToastUtil.show(message);
                }
                EventBus bus = EventBus.INSTANCE;
                // Requires the view model's roomInfo to hold a value. The room event is posted
                // last, after every other exit step has run.
                EventBus.post(new ParamTag(4109, fragment.getViewModel().roomInfo.getValue().getRoomId()));
                return;
            }
        }
    }
}
