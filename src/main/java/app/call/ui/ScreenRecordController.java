/*
 * Drives screen recording in a live room from room state, the media projection consent result and
 * room events. onRoomInfoUpdated decides whether recording applies and, on the first update only,
 * checks the stored authorization. onProjectionResult keeps the granted consent Intent and binds
 * MediaProjectionService on the first grant. A gift event aimed at the current user with a
 * positive duration calls startRecording, which sizes the video, puts the service in the
 * foreground and schedules the recording. Event 4109 stops an active recording, and onRelease
 * unbinds the service and resets LocalVideoHelper's static state.
 */
package app.call.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import app.analytics4.EventLogger;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.draw.AppUtils;

import app.base3.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

import channels.BindingTagValidator;

import codec.StringDecoder;


import liveroom.controller.BaseRoomController;

import live.party.ParamTag;

import app.chat.attach.GiftMessage;

import status.ChannelStatus;
import helpers.MessageBuilder;

import logext.BoolLog;

import logfmt.IntLog;

import jalsazo.camvideo.live.lib_commons.service.MediaProjectionService;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import app.dispatch.SwitchTask;
import misc.LabeledInts;

import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.ThreadMode;

import app.bus.AutoRegister;

import app.callbacks5.DispatchRunnable;

import app.config10.AppConfigReader;

import strings.StringMatcher;

import textutil.RotatedText;

import unnamed.IntAppender;

import app.user3.UserManager;


import app.config13.LocalVideoHelper;
import app.config13.Logger2;

import source.Size2;

@AutoRegister
public final class ScreenRecordController extends BaseRoomController {
    /**
     * The result Intent from the consent screen. It stays null until a successful result with
     * request code 102 arrives, and while it is null startRecording only logs.
     */
    public Intent projectionIntent;
    /**
     * The bound service instance. onRelease clears it, and startRecording skips recording while it
     * is null.
     */
    public MediaProjectionService recordingService;
    /**
     * True from bindService until onRelease unbinds, so the service is bound at most once and is
     * unbound only when bound.
     */
    public boolean serviceBound;
    /**
     * Lets only the first onRoomInfoUpdated call trigger the permission check.
     */
    public boolean firstRoomUpdate = true;
    /**
     * Android requires the same ServiceConnection instance for bindService and unbindService, so
     * this single instance is used for both.
     */
    public final MediaProjectionConnection serviceConnection;
    /**
     * Duration taken from the last qualifying gift message and passed to the recording task; it is
     * 0 until such a gift arrives.
     */
    public int recordDuration;

    /**
     * Set by the first successful consent result. Later results start recording at once, and gift
     * events start recording only while this is true.
     */
    public boolean projectionGranted;

    /**
     * Cleared at the end of the first startRecording call. After that, on API 34 and higher, a
     * gift-triggered start re-runs the permission check instead of reusing the stored Intent.
     */
    public boolean firstStart = true;

    public ScreenRecordController(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner, true);
        this.serviceConnection = new MediaProjectionConnection(this);
    }

    @Override
    public final void onInitView() {

    }

    @Override
    public final void bindView(View view) {

    }

    @Override
    public final void onRelease() {
        String tag = Logger2.logTag;
        String head = "diaProjectionControllerMe".substring(0, 23);
        String logTag = "diaProjectionControllerMe".substring(23, 25).concat(head);
        StringBuilder builder = new StringBuilder();
        RotatedText.appendRotated("Destroy isBinder=on", 17, 19, "Destroy isBinder=on".substring(0, 17), builder);
        BoolLog.appendAndLog(builder, this.serviceBound, logTag);
        // Unbinding only when bound avoids the IllegalArgumentException that Android throws for an
        // unregistered connection. Resetting both fields lets a later bind start clean.
        if (this.serviceBound) {
            Context context = this.activity;
            context.unbindService(this.serviceConnection);
            this.recordingService = null;
            this.serviceBound = false;
        }
        // LocalVideoHelper keeps static state, so it is reset here; otherwise a later room would
        // see this room's records and a stale initialized flag.
        LocalVideoHelper.records.clear();
        LocalVideoHelper.initialized = false;
    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo info) {
        boolean recordEnabled;
        // Recording applies only when capture is on and the room is type two, or type zero with
        // this user as host. For example, a type-zero room viewed by a non-host gives false.
        if (!info.isRoomTypeTwo() && (!info.isRoomTypeZero() || !this.isHost()) || !info.isCaptureOn()) {
            recordEnabled = false;
        } else {
            recordEnabled = true;
        }

        // Only the first update may prompt for permission; later updates still refresh the
        // screenshot policy below.
        if (this.firstRoomUpdate && recordEnabled) {
            this.checkRecordingPermission();
        }

        FragmentActivity activity = this.activity;
        BaseActivity baseActivity = null;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }

        if (baseActivity != null) {
            // This runs on every update, so the activity's screenshot policy follows the current
            // recording state.
            baseActivity.applyScreenshotPolicy(recordEnabled);
        }

        this.firstRoomUpdate = false;
    }

    /**
     * Only resultCode -1 (Activity.RESULT_OK) with request code 102 and non-null data is accepted;
     * any other result is logged and ignored.
     */
    public final void onProjectionResult(int requestCode, int resultCode, Intent data) {
        String tag = Logger2.logTag;
        String logTag = StringDecoder.decode("diaProjectionControllerMe");
        StringBuilder sb = new StringBuilder();
        LabeledInts.appendLabeledInts("ActivityResult requestCode=on", sb, requestCode, "resultCode=, ", resultCode);
        Logger2.logDebug(logTag, sb.append(StringDecoder.decode("data=, ")).append(data).toString());
        if (resultCode == -1 && requestCode == 102 && data != null) {
            this.projectionIntent = data;
            // The first grant only binds the service and sets projectionGranted, and a later gift
            // event does the actual start. Any grant after that starts recording directly. It
            // passes true so that the API 34 re-check in startRecording is skipped.
            if (this.projectionGranted) {
                this.startRecording(true);
            } else {
                if (!this.serviceBound) {
                    Intent intent = new Intent(this.activity, MediaProjectionService.class);
                    Context context = this.activity;
                    // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not
                    // already running.
                    context.bindService(intent, this.serviceConnection, 1);
                    this.serviceBound = true;
                    Logger2.logDebug("Me".concat("diaProjectionController"), "bi".concat("ndService"));
                }

                this.projectionGranted = true;
            }

            // Each accepted result sends one analytics event, whether it bound the service or
            // started recording.
            String result = StringDecoder.decode("ccesssu");
            EventLogger logEvent = new EventLogger("mo".concat("ment_live_record_popup_return"));
            logEvent.putParam("re".concat("sult"), result);
            EventLogger.sendDefault(logEvent, false, 3);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onRoomEvent(ParamTag event) {
        // The event code is read from position. Code 4105 carries a gift payload, 4109 stops
        // recording, and every other code is ignored.
        int code = event.position;
        if (code != 4105) {
            if (code == 4109) {
                String tag = Logger2.logTag;
                String head = "diaProjectionControllerMe".substring(0, 23);
                String logTag = "diaProjectionControllerMe".substring(23, 25).concat(head);
                StringBuilder sb = new StringBuilder();
                RotatedText.appendRotated("RoomEvent EVENT_LIVE_END isRecording=on", 37, 39,
                        "RoomEvent EVENT_LIVE_END isRecording=on".substring(0, 37), sb);
                BoolLog.appendAndLog(sb, LocalVideoHelper.initialized, logTag);
                // LocalVideoHelper.initialized is used here as the recording-in-progress test.
                // stopRecording(false) runs only when that flag is set and the service is bound.
                if (LocalVideoHelper.initialized) {
                    MediaProjectionService recordingService = this.recordingService;
                    if (recordingService != null) {
                        recordingService.stopRecording(false);
                    }
                }
            }
        } else {
            Object payload = event.payload;
            if (payload instanceof GiftMessage) {
                GiftMessage data = (GiftMessage) payload;
                String tag = Logger2.logTag;
                Logger2.logDebug(StringDecoder.decode("diaProjectionControllerMe"),
                        new StringBuilder().append(StringDecoder.decode("RoomEvent EVENT_RECEIVE_CHAT_ROOM_GIFT getTargetUid=on"))
                        .append(data.getTargetUid()).append(StringDecoder.decode("etAutoRecording=,g")).append(data.getRecordDuration() > 0).toString());
                // A positive duration, an earlier granted projection and
                // AppUtils.isAllowedInterviewee() must all hold, and the gift must also target the
                // current user.
                if (data.getRecordDuration() > 0 && this.projectionGranted && AppUtils.isAllowedInterviewee()) {
                    String targetUid = data.getTargetUid();
                    if (UserManager.instance.isMySelf(targetUid)) {
                        // The duration is stored first because startRecording reads it from the
                        // field when it builds the recording task.
                        this.recordDuration = data.getRecordDuration();
                        this.startRecording(false);
                    }
                }
            }
        }
    }

    /**
     * fromActivityResult is true only when the call comes straight from an accepted consent
     * result.
     */
    public final void startRecording(boolean fromActivityResult) {
        String tag = Logger2.logTag;
        String logTag = StringDecoder.decode("diaProjectionControllerMe");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("artRecorder SDK_INT=st"));
        int sdkInt = Build.VERSION.SDK_INT;
        IntAppender.appendIntThen(sb, sdkInt, "ecordDuration= r");
        IntAppender.appendIntThen(sb, this.recordDuration, "sFirstRecording= i");
        Logger2.logInfo(logTag, sb.append(this.firstStart).append(StringDecoder.decode("sActivityResult= i")).append(fromActivityResult).toString());
        // On API 34 and higher, every call after the first that does not come from a consent
        // result re-runs the permission check. It then returns early, leaving firstStart
        // unchanged.
        if (sdkInt >= 34 && !this.firstStart && !fromActivityResult) {
            this.checkRecordingPermission();
            return;
        }

        Intent data = this.projectionIntent;
        if (data != null) {
            MediaProjectionService service = this.recordingService;
            if (service != null) {
                int recordTime = this.recordDuration;
                // The current time in milliseconds gives each recording a distinct file name.
                String fileName = StringDecoder.decode("cord_live_re") + System.currentTimeMillis() + StringDecoder.decode("p4.m");
                DisplayMetrics displayMetrics = service.getResources().getDisplayMetrics();
                service.densityDpi = displayMetrics.densityDpi;
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;
                Size2 videoSize = service.videoSize;
                // The service's configured video size is the starting point, and each side is then
                // capped at the screen size.
                int targetWidth = service.screenWidth = videoSize.width;
                int targetHeight = service.screenHeight = videoSize.height;
                if (targetWidth > screenWidth) {
                    service.screenWidth = screenWidth;
                }

                if (targetHeight > screenHeight) {
                    service.screenHeight = screenHeight;
                }

                // Scale the screen size to fit the target size, keeping both sides even.
                double width = service.screenWidth * 1.0;
                double originWidth = screenWidth;
                int height = service.screenHeight;
                double originHeight = screenHeight;
                // For example, a 1080x2400 screen with a 720x1280 video size gives scale =
                // min(0.667, 0.533) = 0.533. That yields a 576x1280 video with the screen's aspect
                // ratio.
                double scale = Math.min(width / originWidth, height * 1.0 / originHeight);
                int scaledWidth = (int) (originWidth * scale);
                // Truncation can leave an odd size, such as 575, which is raised to 576.
                service.screenWidth = (scaledWidth & 1) == 1 ? scaledWidth + 1 : scaledWidth;
                int scaledHeight = (int) (originHeight * scale);
                service.screenHeight = (scaledHeight & 1) == 1 ? scaledHeight + 1 : scaledHeight;

                String serviceTag = StringDecoder.decode("diaProjectionServiceMe");
                StringBuilder sizeLog = new StringBuilder();
                sizeLog.append(StringDecoder.decode("tVideoSize targetWidth=ge"));
                IntAppender.appendIntThen(sizeLog, service.screenWidth, "argetHeight=,t");
                StringMatcher.appendIntPair(sizeLog, service.screenHeight, "riginWidth=,o", screenWidth, "riginHeight=,o");
                IntAppender.appendIntThen(sizeLog, screenHeight, "ensityDpi=,d");
                Logger2.logInfo(serviceTag, sizeLog.append(service.densityDpi).append(StringDecoder.decode("argetResolution= t")).append(videoSize).toString());
                // From API 26 a notification needs an existing channel, so the channel is created
                // before startForeground posts the notification.
                if (sdkInt >= 26) {
                    // FLAG_IMMUTABLE is mandatory for PendingIntents from API 31;
                    // FLAG_CANCEL_CURRENT replaces any earlier matching PendingIntent.
                    PendingIntent pendingIntent = PendingIntent.getActivity(service, 0,
                            service.getPackageManager().getLaunchIntentForPackage(service.getPackageName()), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    String channelId;
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(service, channelId = MediaProjectionService.CHANNEL_ID);
                    notificationBuilder.setContentTitle(StringDecoder.decode("art RecordingSt"));
                    notificationBuilder.setContentIntent(pendingIntent);
                    Notification notification = notificationBuilder.build();
                    ChannelStatus.ensureChannelSupport();
                    NotificationChannel channel = BindingTagValidator.createChannel(channelId, MediaProjectionService.CHANNEL_NAME);
                    ((NotificationManager) service.getSystemService(StringDecoder.decode("tificationno")))
                            .createNotificationChannel(channel);
                    Logger2.logDebug(StringDecoder.decode("diaProjectionServiceMe"), StringDecoder.decode("artForegroundst"));
                    service.startForeground(1003, notification);
                }

                // The projection is obtained with the consent result code -1 (RESULT_OK) and the
                // stored Intent, after the service has gone to the foreground.
                service.projection = ((MediaProjectionManager) service.getSystemService(StringDecoder.decode("dia_projectionme")))
                        .getMediaProjection(-1, data);
                Logger2.logDebug(StringDecoder.decode("diaProjectionServiceMe"),
                        MessageBuilder.build("artRecorder recordDuration=st", new StringBuilder(), recordTime, "fileName=, ", fileName));
                com.google.android.exoplayer2.drm.cn_2 startTask = new com.google.android.exoplayer2.drm.cn_2(service, recordTime, 1, fileName);
                // The task, built from the service, recordTime, 1 and the file name, runs 400 ms
                // later on the service's handler rather than immediately.
                service.handler.postDelayed(startTask, 400L);
            }
        } else {
            Logger2.logInfo(StringDecoder.decode("diaProjectionControllerMe"), StringDecoder.decode("cordData is nullre"));
        }

        // This runs even when no Intent or service was available, so the API 34 re-check applies
        // to every later call that does not come from a consent result.
        this.firstStart = false;
    }


    /**
     * Reads the stored authorization status and schedules a follow-up on the root view after 3000
     * ms. Status 0 posts SwitchTask(this, 12), status 2 posts DispatchRunnable(this, 6), and any
     * other status schedules nothing.
     */
    public final void checkRecordingPermission() {
        AppConfigReader prefs = AppConfigReader.INSTANCE;

        // A status that was never stored reads as 0, which takes the SwitchTask path.
        int status = prefs.getInt(
            "li".concat("ve_record_authorize"),
            0
        );

        String tag = Logger2.logTag;
        String head = "diaProjectionControllerMe".substring(0, 23);
        String finalTag = "diaProjectionControllerMe".substring(23, 25).concat(head);

        StringBuilder logMsg = new StringBuilder();
        RotatedText.appendRotated("eckRecordingPermission status=ch", 30, 32, "eckRecordingPermission status=ch".substring(0, 30),
                logMsg);
        IntLog.appendAndLog(logMsg, status, finalTag);

        View targetView = this.getRootView();

        if (status != 0) {
            if (status == 2) {
                targetView.postDelayed(new DispatchRunnable(this, 6), 3000L);
            }
        } else {
            targetView.postDelayed(new SwitchTask(this, 12), 3000L);
        }
    }
}
