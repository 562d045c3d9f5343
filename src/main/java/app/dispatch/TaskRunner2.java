package app.dispatch;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.Timer;
import java.util.TimerTask;

import app.callbacks.SurfaceEvent;
import app.live.anchorcover.LiveRoomController;
import app.live.config.ChannelJsBridge;
import codeless.IndexingTask;
import app.config13.Logger2;
import consumers.ValueConsumer;
import crashshield.CrashShield;
import executors.CameraExecutors;
import futures.FutureUtils;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import jalsazo.camvideo.live.live.view.GameWonFloatAnimView;
import preconditions.Preconditions;
import app.live.ui2.LiveParamModel;
import roomupdate.RoomInfoUpdate;
import textutil.StringJoin;

/**
 * Runs one of several small tasks on its two arguments, selected by {@link #kind}.
 */
public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object arg2;

    /**
     * Each kind below casts arg and arg2 to fixed types; the arguments have to match the kind
     * chosen.
     */
    public TaskRunner2(int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraController camera = (CameraController) arg;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) arg2;
                ListenableFuture<Void> releaseFuture = camera.releaseFuture;
                // The release future is created only once and then reused, so repeated release
                // calls all share it; a camera that is already RELEASED gets a future that is
                // complete at once.
                if (releaseFuture == null) {
                    if (camera.state != CameraController.State.RELEASED) {
                        camera.releaseFuture = CallbackToFutureAdapter.getFuture(new CameraTaskResolver(camera, 0));
                    } else {
                        camera.releaseFuture = FutureUtils.immediateFuture(null);
                    }
                }
                ListenableFuture<Void> future = camera.releaseFuture;
                switch (camera.state) {
                    case INITIALIZED:
                    case PENDING_OPEN:
                        // From INITIALIZED or PENDING_OPEN no device may be open yet, which is why
                        // release can finish at once.
                        Preconditions.checkState(camera.cameraDevice == null, null);
                        camera.setState(CameraController.State.RELEASING);
                        Preconditions.checkState(camera.isReleasable(), null);
                        camera.finishRelease();
                        break;
                    case CLOSING:
                    case OPENING:
                    case REOPENING:
                    case RELEASING: {
                        // Release finishes now only when a scheduled reopen was cancelled;
                        // otherwise the pending close or open is left to finish it.
                        boolean canFinish = camera.stateCallback.cancelScheduledReopen();
                        camera.setState(CameraController.State.RELEASING);
                        if (canFinish) {
                            Preconditions.checkState(camera.isReleasable(), null);
                            camera.finishRelease();
                        }
                        break;
                    }
                    case OPENED:
                        camera.setState(CameraController.State.RELEASING);
                        // An open camera is closed first, and the release then completes later
                        // through the close path.
                        camera.closeCamera();
                        break;
                    default:
                        camera.debugLog("release() ignored due to being in state: " + camera.state, null);
                        break;
                }
                // The caller's completer follows the shared release future and is completed on the
                // thread that finishes that future.
                FutureUtils.propagate(true, future, completer, CameraExecutors.directExecutor());
                return;
            }
            case 1: {
                ValueConsumer consumer = (ValueConsumer) arg;
                Surface surface = (Surface) arg2;
                consumer.accept(new SurfaceEvent(4, surface));
                return;
            }
            case 2: {
                IndexingTask indexer = (IndexingTask) arg;
                TimerTask task = (TimerTask) arg2;
                String tag = IndexingTask.TAG;
                if (!CrashShield.crashingObjects.contains(IndexingTask.class)) {
                    try {
                        try {
                            Timer oldTimer = indexer.timer;
                            if (oldTimer != null) {
                                // Any previous timer is cancelled first, so only one indexing job
                                // runs at a time.
                                oldTimer.cancel();
                            }
                            indexer.lastTree = null;
                            Timer timer = new Timer();
                            // The task runs at once and then every 1000 ms.
                            timer.scheduleAtFixedRate(task, 0L, 1000L);
                            indexer.timer = timer;
                        } catch (Exception e) {
                            Log.e(IndexingTask.TAG, "Er".concat("ror scheduling indexing job"), e);
                        }
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(IndexingTask.class, e);
                    }
                }
                return;
            }
            case 3: {
                SVGAVideoEntity entity = (SVGAVideoEntity) arg;
                SVGAImageView.b2((SVGAImageView) arg2, entity);
                return;
            }
            case 4: {
                RoomInfoUpdate update = (RoomInfoUpdate) arg;
                LiveRoomController controller = (LiveRoomController) arg2;
                // A null update, room data or room info leaves the room unchanged.
                if (update != null) {
                    LiveParamModel roomData = controller.roomHolder;
                    if (roomData != null) {
                        LiveRoomInfo roomInfo = roomData.roomInfo;
                        if (roomInfo != null) {
                            roomInfo.apply(update);
                        }
                    }
                }
                return;
            }
            case 5: {
                GameWonFloatAnimView view = (GameWonFloatAnimView) arg;
                Drawable drawable = (Drawable) arg2;
                view.binding.rewardText.setCompoundDrawables(null, null, drawable, null);
                return;
            }
            default: {
                ChannelJsBridge bridge = (ChannelJsBridge) arg;
                String url = (String) arg2;
                // The URL is loaded before it is logged, so the load happens even if logging
                // fails.
                bridge.webView.loadUrl(url);
                String defaultTag = Logger2.DEFAULT_TAG;
                String logMessage = StringJoin.join("wa", "lletUpdate\uff1astr=", new StringBuilder(), url);
                Logger2.logDebug(bridge.channelName, logMessage);
                return;
            }
        }
    }
}
