/*
 * Runs one of several unrelated UI, camera, recording or network actions, chosen by an integer
 * type and applied to a single target object. A caller builds the task with the target and type,
 * then runs it, typically by posting it to a handler or executor. Each branch casts target to the
 * class it expects, so a mismatched pair throws ClassCastException. Types with no case, including
 * 3, fall to the default branch, which treats target as an ApiRequest.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import app.ads.ApiRequest;
import app.ads.ResultCallback;
import app.analytics4.EventLogger;
import app.live.anchorcover.PipController;
import app.live.anchorcover.PipUtils;
import app.call.ui.RecordAuthorizeCallback;
import app.call.ui.RecordPopupCloseAction;
import app.call.ui.ScreenRecordController;
import camera.CameraHelper;
import app.veldavex.PKScoreProgressFragment;
import app.config13.AudioRecorder2;
import app.config13.Logger2;
import app.config13.RecordStopTask;
import app.config13.ResourceUtils;
import app.live.ui2.DialogManager;
import app.liveroom.ui.RoomChatSoloFragment;
import logging.LogHelper;
import popup.DialogHelper;
import text.StringDecoder;
import app.ui4.ViewUtils;
import app.kv.DeviceUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.profileinstaller.ProfileInstaller;

import com.netease.nimlib.push.net.a_2;
import com.netease.nimlib.session.reliable.c_2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.view.PKPlayMaskingLayerView;

public final class SwitchTask implements Runnable {

    /**
     * Selects the branch in run(); it is fixed at construction.
     */
    public final int type;
    /**
     * Receiver for the chosen action; its runtime class must match what the selected branch casts
     * it to.
     */
    public final Object target;

    public SwitchTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 1:
                ProfileInstaller.writeProfile((Context) this.target);
                return;
            case 2:
                // Type 2 always throws NullPointerException.
                throw null;
            case 4:
                a_2.T((a_2) this.target);
                return;
            case 5:
                c_2.b2((c_2) this.target);
                return;
            case 6:
                CameraHelper cameraHelper = (CameraHelper) this.target;
                // Flips the flag on each run, so two runs restore the original value.
                cameraHelper.enabled = !cameraHelper.enabled;
                return;
            case 7:
                AudioRecorder2 audioRecorder2 = (AudioRecorder2) this.target;
                // A stop task is submitted only while recording, and before shutdown(). An
                // executor that is shutting down still runs tasks already submitted but rejects
                // new ones, so reversing these steps would drop the stop.
                if (audioRecorder2.recording.get()) {
                    RecordStopTask recordStopTask = new RecordStopTask(audioRecorder2, true);
                    ExecutorService executorService = audioRecorder2.executor;
                    executorService.execute(recordStopTask);
                }
                audioRecorder2.executor.shutdown();
                return;
            case 8:
                ((View) this.target).setClickable(true);
                return;
            case 9:
                PKScoreProgressFragment pKScoreProgressFragment = (PKScoreProgressFragment) this.target;
                Activity activity = pKScoreProgressFragment.activity;
                // Records the anchor view on the fragment; a missing view leaves y and height at
                // 0.
                View findViewById = (activity == null ? null : activity).findViewById(R.id.htv);
                pKScoreProgressFragment.rootView3 = findViewById;
                int y = findViewById != null ? (int) findViewById.getY() : 0;
                View view = pKScoreProgressFragment.rootView3;
                int height = view != null ? view.getHeight() : 0;
                View view2 = pKScoreProgressFragment.maskLayer;
                ViewGroup.LayoutParams layoutParams = (view2 == null ? null : view2).getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                int i2 = marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
                // New top margin is the anchor's bottom edge plus a 20 dp gap. For example, at y =
                // 100 and height = 50, with 20 dp converting to 40 px, this gives 190.
                int dp2px = y + height + ((int) app.kv.ViewUtils.dpToPxFloat(20));
                String str = Logger2.logTag;
                String tag = StringDecoder.decode("omPKScoreProgressControllerRo");
                StringBuilder sb = new StringBuilder();
                // Debug line carries the new and current margins, the anchor height and y, and the
                // PiP state.
                LogFormatter.appendValues("rginTop=ma", sb, dp2px, "marginTop1=, ", i2);
                LogFormatter.appendValues("eight= h", sb, height, "= y", y);
                sb.append(StringDecoder.decode("inPiPMode=  "));
                FragmentActivity activity1 = pKScoreProgressFragment.activity;
                sb.append(PipUtils.isInPipMode(activity1 == null ? null : activity1));
                Logger2.logDebug(tag, sb.toString());
                // The margin is applied only when positive and when the activity is not in
                // picture-in-picture mode; otherwise the layout is left as it is.
                if (dp2px > 0) {
                    FragmentActivity activity2 = pKScoreProgressFragment.activity;
                    if (!PipUtils.isInPipMode(activity2 == null ? null : activity2)) {
                        PKPlayMaskingLayerView view3 = pKScoreProgressFragment.maskLayer;
                        // dp2px is the only non-null margin argument.
                        ViewUtils.setMargins(view3 == null ? null : view3, null, dp2px, null, null);
                    }
                }
                return;
            case 10:
                RoomChatSoloFragment roomChatEntryFragment = (RoomChatSoloFragment) this.target;
                String defaultTag = Logger2.logTag;
                String logTag = roomChatEntryFragment.getTAG();
                // Logs whether the chat room is already entered before deciding.
                LogHelper.appendAndLog(new StringBuilder().append("mC" + "heckEnterRunnable,isEnterChatRoom="), roomChatEntryFragment.isInChatRoom(), logTag);
                // Entering starts only when not already in the room, so repeated runs do not start
                // a second entry.
                if (!roomChatEntryFragment.isInChatRoom()) {
                    roomChatEntryFragment.startEnterChatRoom();
                }
                return;
            case 11:
                ((PipController) this.target).setPipElevation(false);
                CopyOnWriteArrayList<Dialog> copyOnWriteArrayList = DialogManager.dialogs;
                return;
            case 12:
                ScreenRecordController screenRecordController = (ScreenRecordController) this.target;
                Handler handler = DeviceUtils.handler;
                // Nothing is logged or shown when DeviceUtils reports the activity as invalid.
                if (!DeviceUtils.isInvalid(screenRecordController.activity == null ? null : screenRecordController.activity)) {
                    String str2 = "sh" + "ow";
                    // Analytics event for the record popup, with the action set to "show" and sent
                    // through EventLogger.sendDefault.
                    EventLogger eventLogger = new EventLogger("mo" + "ment_live_record_popup");
                    eventLogger.putParam("ev" + "ent_action", str2);
                    EventLogger.sendDefault(eventLogger, false, 3);
                    // The dialog text comes from three string resources. A close action and an
                    // authorize callback tied to this controller handle the two outcomes.
                    DialogHelper.showDialog(screenRecordController.activity != null ? screenRecordController.activity : null, ResourceUtils.getString3(R.string.rf6), null, ResourceUtils.getString3(R.string.rf5), null, ResourceUtils.getString3(R.string.rf2), RecordPopupCloseAction.INSTANCE, new RecordAuthorizeCallback(screenRecordController), 20);
                    return;
                }
                return;
            default:
                ApiRequest apiRequest = (ApiRequest) this.target;
                ResultCallback resultCallback = apiRequest.listener;
                // Reports an error with a null argument to the request's listener, if one is set;
                // with no listener, nothing happens.
                if (resultCallback != null) {
                    resultCallback.onError(null);
                    return;
                }
                return;
        }
    }
}
