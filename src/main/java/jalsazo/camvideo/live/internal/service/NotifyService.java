/*
 * A foreground service that keeps an ongoing notification on screen. ServiceStarter.startIfEnabled
 * starts it only when isNotificationEnabled allows. onCreate creates the channel and then calls
 * startForeground with buildNotification, and onStartCommand rebuilds the notification on every
 * start. For anchor users, buildNotification picks its title by country state and its body by
 * ActivityStack.activityCount; other users get a custom view whose tap target depends on the
 * Android version. The static channelId and channelName are set once and shared by the channel and
 * both builders. OseOpeningReporter.reported is set after the first startForeground and cleared in
 * onDestroy.
 */
package jalsazo.camvideo.live.internal.service;

import callbacks.ClaimCallback;
import app.callbacks.ImageUtils;

import errors.TagValidator;

import app.flags.StringAppender;

import textutil.StringUtils;

import app.telnerix.ui.NotificationClickActivity;
import app.telnerix.ui.SplashActivity;

import androidx.core.app.NotificationCompat;

import channels.BindingTagValidator;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import status.ChannelStatus;

import androidx.core.content.ContextCompat;

import decoding.StringDecoder;

import app.download2.BaseRoomBinding;

import app.live2.ClientType;

import app.kv.KvStore;

import app.gift7.KeepAliveReceiver;

import app.analytics4.EventLogger;

import app.config13.ActivityStack;
import app.config13.AppInfoProvider;
import app.config13.Logger2;

import app.metrics3.OseOpeningReporter;

import app.core4.FlagConstants;

import app.user3.UserManager;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.receiver.NotifyReceiver;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class NotifyService extends Service {
    /**
     * The notification channel id, used both to create the channel and by every builder. It is
     * derived from channelName in the static initializer, so it is fixed for the life of the
     * process.
     */
    public static final String channelId;
    /**
     * Taken from AppInfoProvider.getChannelName, or from a built-in literal when that returns
     * null.
     */
    public static final String channelName;
    /** The tag under which the service logs. */
    public static final String TAG = StringDecoder.decode("tifyServiceNo");

    /**
     * Entry point for callers: when isNotificationEnabled returns false, nothing is started.
     */
    public static final class ServiceStarter {
        public static void startIfEnabled(Context context) {

            // The result is logged before it is acted on, for both outcomes.
            boolean mIsNo = isNotificationEnabled();
            String logTag = Logger2.logTag;
            String TAG = StringDecoder.decode("tifyServiceNo");
            ClaimCallback.logShowState("ow notification= sh", new StringBuilder(), mIsNo, TAG);
            if (mIsNo) {
                Logger2.logInfo(StringDecoder.decode("tifyServiceNo"), StringDecoder.decode("-keep start notificationdq"));
                try {
                    // ContextCompat.startForegroundService uses startForegroundService on API 26
                    // and above and startService below that; the service must then call
                    // startForeground promptly, which onCreate does.
                    ContextCompat.startForegroundService(context, new Intent(context, NotifyService.class));
                } catch (Exception e) {
                    String errorLogTag = Logger2.logTag;
                    String s = "tifyServiceNo".substring(0, 11);
                    String tag = "tifyServiceNo".substring(11, 13).concat(s);
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendSwapped("art error e=st", 12, 14, "art error e=st".substring(0, 12), builder);
                    TagValidator.appendException(builder, e, tag);
                }
            }
        }

        /**
         * Example: a non-anchor whose stored switch is false gets false; an anchor on API 34 or
         * higher also gets false when FlagConstants.trueFlag is TRUE.
         */
        public static boolean isNotificationEnabled() {
            UserProperties info = UserManager.getUserInfo2();
            // Anchors always get it; other users need the switch turned on
            boolean z = info != null && info.isAnchor();
            if (!z) {
                KeepAliveReceiver keepAlive = KeepAliveReceiver.INSTANCE;
                KvStore kvStore = KvStore.INSTANCE;
                // The stored boolean defaults to FALSE, so a missing key counts as switched off.
                if (!KvStore.getBooleanOrDefault("is".concat("_show_notify"), Boolean.FALSE)) {
                    return false;
                }
            }
            // This check runs for anchors too, so on API 34 (UPSIDE_DOWN_CAKE) and above a TRUE
            // flag disables the notification for every user.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && Boolean.TRUE.equals(FlagConstants.trueFlag)) {
                return false;
            }
            return true;
        }
    }


    static {

        DatingApplication app = DatingApplication.instance;
        String str = AppInfoProvider.getChannelName(app == null ? null : app);
        // The fallback means channelName is never null.
        if (str == null) {
            String s = "mm_channelco".substring(0, 10);
            str = "mm_channelco".substring(10, 12).concat(s);
        }

        channelName = str;

        StringBuilder builder = ImageUtils.newBuilder(channelName);
        // Built by StringUtils.concatSwapped from a builder that starts with channelName plus a
        // literal suffix.
        channelId = StringUtils.concatSwapped("nline_o", 5, 7, "nline_o".substring(0, 5), builder);
    }

    /**
     * Reads user info and activity state on every call, so each startForeground call rebuilds the
     * notification from the current state.
     */
    public final Notification buildNotification() {
        String notification_title;

        UserManager.INSTANCE.getClass();
        UserProperties info = UserManager.getUserInfo2();
        boolean z = info != null && info.isAnchor();
        // Despite its name, this holds the channel id and is passed as the channel of both
        // builders.
        String notification_title2 = NotifyService.channelId;

        if (z) {
            // The title resource depends on BaseRoomBinding.isCountryUnknown; both variants are
            // formatted with R.string.mv4.
            if (BaseRoomBinding.isCountryUnknown()) {
                notification_title = getString(R.string.rty, getString(R.string.mv4));
            } else {
                notification_title = getString(R.string.rt1, getString(R.string.mv4));
            }


            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notification_title2);

            builder.setSmallIcon(R.mipmap.m5a);

            builder.setContentTitle(notification_title);

            // 0 is NotificationCompat.PRIORITY_DEFAULT.
            builder.setPriority(0);

            builder.setCategory(StringDecoder.decode("rvicese"));

            builder.setShowWhen(false);

            builder.setOngoing(true);

            // A null sound silences the notification on versions before Android 8; from Android 8
            // the channel decides.
            builder.setSound(null);

            ActivityStack.INSTANCE.getClass();
            // With no counted activity, a custom RemoteViews with its own tap target is used;
            // otherwise the notification has a plain title and text.
            if (ActivityStack.activityCount == 0) {

                RemoteViews views = new RemoteViews(getPackageName(), R.layout.lkr);

                String anchorOfflineText;
                if (BaseRoomBinding.isCountryUnknown()) {
                    anchorOfflineText = getString(R.string.rte, getString(R.string.mv4));
                } else {
                    anchorOfflineText = getString(R.string.rtf, getString(R.string.mv4));
                }


                views.setTextViewText(R.id.iil, notification_title);
                views.setTextViewText(R.id.i_d, anchorOfflineText);


                Intent linkIntent = new Intent(this, NotificationClickActivity.class);

                String extra = StringDecoder.decode("tify_extrano");
                // The extra carries the ordinal of ClientType.AnchorOffline, so reordering that
                // enum changes the value the activity receives.
                linkIntent.putExtra(extra, ClientType.AnchorOffline.ordinal());
                linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // A random request code makes each PendingIntent distinct.
                PendingIntent intent = PendingIntent.getActivity(this, (int) (Math.random() * 10000), linkIntent, PendingIntent.FLAG_IMMUTABLE);
                // Only this view id is clickable; this branch sets no content intent on the
                // notification itself.
                views.setOnClickPendingIntent(R.id.i4m, intent);

                builder.setContent(views);

                // Logged every time this variant is built, so each startForeground call reports it
                // again.
                EventLogger.sendDefault(new EventLogger(StringDecoder.decode("chor_offlinebar_showan")), false, 3);

            } else {
                builder.setContentTitle(notification_title);
                builder.setContentText(getString(R.string.rt0));

                EventLogger.sendDefault(new EventLogger(StringDecoder.decode("chor_onlinebar_showan")), false, 3);
            }

            String logTag = Logger2.logTag;

            Logger2.logInfo(StringDecoder.decode("tifyServiceNo"), StringDecoder.decode("turn notification buildre"));

            // Both anchor variants share the channel, icon, category, ongoing flag and null sound.
            return builder.build();
        } else {

            KeepAliveReceiver keepAlive = KeepAliveReceiver.INSTANCE;

            RemoteViews views = new RemoteViews(getPackageName(), R.layout.lhr);

            PendingIntent pendingIntent;

            // From S on, the platform blocks starting an activity from a broadcast receiver
            // triggered by a notification tap, so that branch targets SplashActivity directly;
            // older versions send the broadcast to NotifyReceiver.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                Intent intent = new Intent(this, NotifyReceiver.class);
                intent.putExtra(StringDecoder.decode("tification_fromno"), StringDecoder.decode("ep-aliveke"));

                String string4 = StringDecoder.decode("tification_from_uino");
                intent.putExtra(string4, StringDecoder.decode("dol"));
                // The fixed code 10001 reuses and updates the same PendingIntent.
                pendingIntent = PendingIntent.getBroadcast(this, 10001, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent intent2 = new Intent(this, SplashActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent2.putExtra(StringDecoder.decode("tification_fromno"), StringDecoder.decode("ep-aliveke"));
                intent2.putExtra(StringDecoder.decode("tra_sign_inex"), StringDecoder.decode("tra_sign_inex"));

                String string4 = StringDecoder.decode("tification_from_uino");


                intent2.putExtra(string4, StringDecoder.decode("dol"));
                // The same fixed code 10001 with FLAG_UPDATE_CURRENT refreshes the extras of the
                // existing PendingIntent.
                pendingIntent = PendingIntent.getActivity(this, 10001, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notification_title2);

            builder.setSmallIcon(R.mipmap.m5a);

            // 1 is NotificationCompat.PRIORITY_HIGH.
            builder.setPriority(1);

            builder.setCategory("se".concat("rvice"));

            // The same RemoteViews fills the collapsed, expanded and heads-up views, and
            // setContent as well.
            builder.setCustomContentView(views);
            builder.setCustomBigContentView(views);
            builder.setCustomHeadsUpContentView(views);

            builder.setContent(views);

            // 1 is NotificationCompat.VISIBILITY_PUBLIC, so the full content shows on the lock
            // screen.
            builder.setVisibility(1);

            builder.setContentIntent(pendingIntent);

            builder.setOngoing(true);

            builder.setVibrate(null);

            builder.setShowWhen(false);

            builder.setSound(null);

            // Silent suppresses sound and vibration alerts for this notification.
            builder.setSilent(true);

            return builder.build();
        }
    }

    /**
     * onCreate calls this before startForeground, because on API 26 and above the foreground
     * notification needs an existing channel.
     */
    public final void createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String logTag = Logger2.logTag;
            Logger2.logInfo(StringDecoder.decode("tifyServiceNo"), StringDecoder.decode("eate notification channelcr"));

            ChannelStatus.ensureChannelSupport();
            String name = NotifyService.channelName;
            NotificationChannel notificationChannel = BindingTagValidator.createChannel(NotifyService.channelId, name);
            notificationChannel.setDescription(StringDecoder.decode(""));

            ((NotificationManager) getSystemService(StringDecoder.decode("tificationno"))).createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Any exception from channel creation or startForeground is logged and swallowed; in that
        // case reported keeps its previous value.
        try {
            String logTag = Logger2.logTag;
            String s = "tifyServiceNo".substring(0, 11);
            String TAG = "tifyServiceNo".substring(11, 13).concat(s);
            String s2 = "Create on".substring(0, 7);
            String createdMsg = "Create on".substring(7, 9).concat(s2);
            Logger2.logInfo(TAG, createdMsg + this);
            createNotificationChannel2();
            // The id 1002 is shared with onStartCommand, so later calls replace this same
            // notification.
            startForeground(1002, buildNotification());
            OseOpeningReporter.reported = true;
        } catch (Exception e) {
            String logTag = Logger2.logTag;
            String s = "tifyServiceNo".substring(0, 11);
            String tag = "tifyServiceNo".substring(11, 13).concat(s);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSwapped("Create exc on", 11, 13, "Create exc on".substring(0, 11), builder);
            TagValidator.appendException(builder, e, tag);
        }
    }

    @Override
    public final void onDestroy() {

        String s = "chor_bar_closean".substring(0, 14);
        String name = "chor_bar_closean".substring(14, 16).concat(s);

        EventLogger.sendDefault(new EventLogger(name), false, 3);

        // true also removes the ongoing notification.
        stopForeground(true);
        OseOpeningReporter.reported = false;

        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        try {
            // Rebuilding on each start lets the notification follow changes in user or activity
            // state.
            startForeground(1002, buildNotification());
        } catch (Exception e) {
            String logTag = Logger2.logTag;
            String s = "tifyServiceNo".substring(0, 11);
            String tag = "tifyServiceNo".substring(11, 13).concat(s);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSwapped("StartCommand exc on", 17, 19, "StartCommand exc on".substring(0, 17), builder);
            TagValidator.appendException(builder, e, tag);
        }

        // 2 is START_NOT_STICKY: if the system kills the process, the service is not recreated
        // until something starts it again.
        return 2;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        // Called when a task of the app is removed. The code stores a value in KvStore and reports
        // the removal through OseOpeningReporter.reportOpening.
        super.onTaskRemoved(intent);
        String logTag = Logger2.logTag;
        Logger2.logInfo(StringDecoder.decode("oseAppReporterCl"), StringDecoder.decode("UserRemoveTaskon"));

        KvStore kvStore = KvStore.INSTANCE;
        String type = StringDecoder.decode("ose_app_type_0506cl");
        String key = StringDecoder.decode("er_remove_taskus");
        KvStore.putValue(key, type);
        OseOpeningReporter.reportOpening(StringDecoder.decode("er_remove_taskus"), StringDecoder.decode("iggertr"));
    }
}
