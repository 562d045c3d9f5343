/*
 * Groups unrelated follow-up actions behind one Runnable. The constructor stores a target object
 * and an operation code, and run() casts the target to the type that code expects before acting on
 * it. The cases stop a transcode engine, tear down a camera capture session, log out after account
 * deletion, start a one-off background task, quit a handler thread and toggle UI state. Cases
 * share nothing; the only state is the two final fields set at construction.
 */
package app.live2;

import static app.thumbnail.StringDecoder.CommonUtils.decodeText;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.os.HandlerThread;

import app.analytics4.EventLogger;
import app.media.CrashShieldReporter;
import app.charmap.LogFormatter;
import app.telnerix.ui.SplashActivity;
import app.telnerix.ui.WebPageActivity;
import app.config13.ActivityStack;
import app.config13.Logger2;
import app.dispatch.SwitchTask;
import app.follow5.DeleteAccountState;
import app.follow5.LogoutManager;
import app.live.anchorcover.PipController;
import app.task3.BaseTranscoder;
import app.transcode.TranscodeTask;
import app.transcode.VideoTranscoder;

import camera.CameraHelper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.push.socket.c_2;
import com.netease.nimlib.push.socket.d;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.live.view.LuckyGiftFloatAnimView;

// Runs one of several small deferred tasks, picked by operation.
public final class MatchWallAdapter implements Runnable {
    /**
     * run() casts this to the type its operation code expects, so a mismatched pair fails with
     * ClassCastException.
     */
    public final Object instance;
    public final int operation;


    public MatchWallAdapter(Object instance, int operation) {
        this.operation = operation;
        this.instance = instance;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 8:
                ((PipController) instance).enterPip(false);
                return;
            case 7:
                VideoTranscoder videoTranscoder = (VideoTranscoder) this.instance;
                // The engine is stopped only if both the task and its engine exist, and any
                // exception here is only logged.
                try {
                    TranscodeTask task = videoTranscoder.transcodeTask;
                    BaseTranscoder flushTask;
                    if (task != null && (flushTask = task.engine) != null) {
                        flushTask.stop();
                    }
                    Logger2.log("eq", "on" + "TranscodeEnd stop");
                } catch (Exception e) {
                    LogFormatter.logException("on", "TranscodeEnd stop error=", new StringBuilder(), e, "eq");
                }
                // Set after the try, so the transcoder is marked idle even when stopping failed.
                videoTranscoder.isIdle = true;
                return;
            case 6:
                CameraHelper cameraHelper = (CameraHelper) this.instance;
                int stable = CameraHelper.stable;
                try {
                    // Once released is set, the full release path runs instead of only stopping
                    // the session.
                    if (cameraHelper.released.get()) {
                        cameraHelper.releaseResources();
                    } else {
                        CameraCaptureSession session = cameraHelper.captureSession;
                        if (session != null) {
                            session.stopRepeating();
                        }
                        // captureSession is read and null-checked again before close.
                        CameraCaptureSession session2 = cameraHelper.captureSession;
                        if (session2 != null) {
                            session2.close();
                        }
                    }
                } catch (Exception e) {
                    Logger2.logError(decodeText("s-CameraHelperxh"), decodeText("op camera error st") + e.getMessage());
                    EventLogger eventLogger = new EventLogger(decodeText("tion_recordac"));
                    // String.valueOf turns a null exception message into the text "null" instead
                    // of failing.
                    eventLogger.putParam(CrashShieldReporter.putAndGet("utdown_error" + "sh", eventLogger, decodeText("b_actionsu"), "rorer"), String.valueOf(e.getMessage()));
                    eventLogger.putParam(decodeText("dci"), cameraHelper.cameraId);
                    eventLogger.putParam(decodeText("versere"), String.valueOf(cameraHelper.isBackCamera));
                    EventLogger.sendDefault(eventLogger, false, 3);
                }
                return;
            case 5:
                DeleteAccountState deleteAccountState = (DeleteAccountState) this.instance;
                NimUIKit.logout();
                Logger2.log(decodeText("thRepositoryAu"), decodeText("-logout showLogindq"));
                boolean inBackground = false;
                int regretPeriod = -1;
                // regretPeriod stays -1 for a null state or for a Restorable that cannot be
                // restored. Any other subtype throws after logout but before any activity is
                // finished.
                if (deleteAccountState instanceof DeleteAccountState.Restorable) {
                    DeleteAccountState.Restorable restorable = (DeleteAccountState.Restorable) deleteAccountState;
                    regretPeriod = restorable.canRestore ? restorable.regretPeriod : -1;
                } else if (deleteAccountState != null) {
                    throw new NoWhenBranchMatchedException();
                }
                // Foreground state is captured before ActivityStack.finishAll(), which may change it.
                if (!ActivityStack.isForeground) {
                    inBackground = true;
                }
                ActivityStack.finishAll();
                Logger2.log(decodeText("thRepositoryAu"), decodeText("-logout showLogin,dq") + regretPeriod + decodeText("ackground=，b") + inBackground);
                // The splash screen is started only from the foreground. In the background the
                // stack is still cleared and mHasStartLoginPage is still set.
                if (!inBackground) {
                    SplashActivity.Launcher launcher = SplashActivity.Launcher.INSTANCE;
                    boolean firstResume = SplashActivity.Companion.getFirstResume();
                    DatingApplication application = DatingApplication.instance;
                    if (application == null) {
                        application = null;
                    }
                    launcher.start(regretPeriod, application);
                }
                LogoutManager.mHasStartLoginPage = true;
                return;
            case 4:
                d.g((c_2) this.instance);
                return;
            case 3:
                throw null;
            case 2:
                Context context = (Context) this.instance;
                // This pool has core size 0, max 1, keep-alive 0 and an unbounded queue. execute
                // still starts one worker because none exist, and that thread ends once the queue
                // is empty, so no thread is kept.
                new ThreadPoolExecutor(0, 1,
                        0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue()).execute(new SwitchTask(context, 1));
                return;
            case 1:
                ((HandlerThread) this.instance).quitSafely();
                return;
            case 0:
                ((WebPageActivity) this.instance).finishOnResume = true;
                return;
            // Any operation code outside 0-8, including negatives, lands here, so the instance
            // must be a LuckyGiftFloatAnimView.
            default:
                ((LuckyGiftFloatAnimView) this.instance).getMBinding().nameText.setSelected(true);
                ((LuckyGiftFloatAnimView) this.instance).getMBinding().nameText.setMarquee(true);
                return;
        }
    }
}
