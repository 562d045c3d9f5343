/*
 * Decides whether incoming, revoked and acknowledged chat messages should raise, update or clear
 * status-bar notifications, and hands accepted ones to a StatusBarNotifier. Static entry points
 * first check that a StatusBarNotificationConfig exists, then route work into a lazily created
 * singleton through synchronized post methods wrapped in TimeoutTask. Each shown notify path
 * passes through notifyMessage, which applies mix-push, app filter, force-push, mute,
 * current-session and do-not-disturb rules before addPendingNotification. The singleton keeps a
 * per-session map of pending messages and a running unread count, which screen broadcasts, session
 * acks and cancel calls reset or trim.
 */
package com.netease.nimlib.notification;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;


import decoder.StringDecoder;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.sdk.NimPermissionRequester;
import com.netease.nimlib.sdk.NimPermissionResultCallback;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusBarNotificationFilter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.team.TeamMuteHelper;
import com.netease.nimlib.user.UserCache;
import com.netease.nimlib.util.PermissionUtil;
import com.netease.nimlib.util.TimeoutTask;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于处理在线消息，并选择性触发状态栏通知
 */

public class MessageNotifier {
    protected Context context = SdkContext.getContext();

    /**
     * Lazily created by getInstance; creating it also registers the broadcast receiver and
     * resolves the launch component.
     */
    private static MessageNotifier instance;
    /**
     * Running unread total summed from every unreadTotal passed to addPendingNotification, clamped
     * at 0 and reset only by clearPendingNotifications.
     */
    private int pendingCount;
    private StatusBarNotifier dispatcher;

    /**
     * Latest notified message per session key; LinkedHashMap keeps first-insertion order, so
     * re-notifying a session replaces its message without moving it.
     */
    private Map<String, IMMessage> pendingMessages = new LinkedHashMap<>();

    /**
     * Resolved once in the constructor; stays null when there is no config, or when no entrance
     * class is set and the package has no launch intent.
     */
    private ComponentName launchComponent;

    // 免打扰时间段起始时间
    private int downTimeBegin = -1;

    // 免打扰时间段结束时间
    private int downTimeEnd = -1;

    // 获取日历实例，需要判断当前时间是否在免打扰时间段内
    private Calendar calendar = Calendar.getInstance();

    /**
     * Creates the instance on first use with no locking, so the constructor's receiver
     * registration happens once per created instance.
     */
    private static MessageNotifier getInstance() {
        if (instance == null) {
            instance = new MessageNotifier();
        }
        return instance;
    }

    /**
     * Every public static entry point except handleScreenActive, resetNotifications,
     * dispatchAfterPermission, applyFoldStyle and getLaunchComponent checks this and does nothing
     * without a config.
     */
    private static boolean isConfigured() {
        return SdkContext.getOptions().statusBarNotificationConfig != null;
    }

    /**
     * True only when the mix-push interact is registered and reports the message as already
     * pushed; notifyMessage then skips the local notification.
     */
    private boolean isMixPushed() {
        IMixPushInteract mixPushInteract = (IMixPushInteract) InteractManager.getInstance().getInteract(IMixPushInteract.class);
        return mixPushInteract != null && mixPushInteract.isPushed();
    }

    /**
     * Same check as isMixPushed but through the interact's QChat flag, used for QChat sessions
     * only.
     */
    private boolean isQChatMixPushed() {
        IMixPushInteract mixPushInteract = (IMixPushInteract) InteractManager.getInstance().getInteract(IMixPushInteract.class);
        return mixPushInteract != null && mixPushInteract.isQChatPushed();
    }

    /**
     * Registration runs before the launch component and dispatcher are set up, and it also marks
     * the app as foreground.
     */
    private MessageNotifier() {

        registerScreenReceiver();

        // 初始化跳转Intent
        initLaunchComponent();

        dispatcher = new StatusBarNotifier();
    }

    /**
     * The package's launch activity is preferred only when no entrance class is configured;
     * otherwise the configured class is used.
     */
    private void initLaunchComponent() {
        StatusBarNotificationConfig config = SdkContext.getOptions().statusBarNotificationConfig;
        if (config == null) {
            return;
        }

        Class<?> activity = config.notificationEntrance;
        if (activity == null) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchComponent = intent == null ? null : intent.getComponent();
        }
        // Reached with a null component either because the launch intent was missing or because an
        // entrance class was set; only the second case can fill it.
        if (launchComponent == null && activity != null) {
            launchComponent = new ComponentName(context, activity);
        }
    }

    /**
     * Listens for three broadcast actions; the first, and the second when the keyguard is not
     * restricting input, count as the screen becoming active, while the third marks the app as
     * background.
     */
    private void registerScreenReceiver() {
        BroadcastReceiver mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(StringDecoder.decode("droid.intent.action.USER_PRESENTan"))) {
                    handleScreenActive(MessageNotifier.this);
                } else if (intent.getAction().equals(StringDecoder.decode("droid.intent.action.SCREEN_ONan"))) {
                    // Unlocked means inKeyguardRestrictedInputMode is false; while the keyguard is
                    // up, pending notifications are kept.
                    KeyguardManager km = (KeyguardManager) context.getSystemService(StringDecoder.decode("yguardke"));
                    if (!km.inKeyguardRestrictedInputMode()) {
                        handleScreenActive(MessageNotifier.this);
                    }
                } else if (intent.getAction().equals(StringDecoder.decode("droid.intent.action.SCREEN_OFFan"))) {
                    SdkStatusHolder.setForeground(false);
                }
            }
        };

        // Set before registering, so the app counts as foreground even if registration throws
        // below.
        SdkStatusHolder.setForeground(true);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode("droid.intent.action.SCREEN_OFFan"));
        intentFilter.addAction(StringDecoder.decode("droid.intent.action.SCREEN_ONan"));
        intentFilter.addAction(StringDecoder.decode("droid.intent.action.USER_PRESENTan"));

        // 注册广播
        try {
            // A failure is only logged, after which foreground state never changes through this
            // receiver.
            SdkContext.getContext().registerReceiver(mReceiver, intentFilter);
            Logger.logInfo(StringDecoder.decode("ssageNotifierMe"), StringDecoder.decode("gisterReceiverre"));
        } catch (Throwable t) {
            String tagHead = "ssageNotifierMe".substring(0, 13);
            String tag = "ssageNotifierMe".substring(13, 15).concat(tagHead);
            String msgHead = "gisterReceiver errorre".substring(0, 20);
            Logger.logWarning(tag, "gisterReceiver errorre".substring(20, 22).concat(msgHead), t);
        }
    }

    /**
     * Static bridge used by the receiver and usable from outside the class.
     */
    public static void handleScreenActive(MessageNotifier notifyCenter) {
        notifyCenter.onScreenActive();
    }

    /**
     * 当屏幕激活时，调用此方法
     */
    private void onScreenActive() {
        SdkStatusHolder.setForeground(true);
        String currentSessionId = SdkStatusHolder.getCurrentSessionId();
        // Notifications are cleared only when the session now shown has something pending; an
        // empty session id or an unrelated session leaves them untouched.
        if (!TextUtils.isEmpty(currentSessionId) && pendingMessages.containsKey(currentSessionId)) {
            cancelNotifications();
        }
    }

    /**
     * Runs inside postCancelAll's runnable and clears dispatcher notifications together with local
     * pending state.
     */
    public static void resetNotifications(MessageNotifier instance) {
        instance.clearAllNotifications();
    }

    private void clearAllNotifications() {
        clearPendingNotifications();
    }

    /**
     * 清空所有待处理的通知
     */
    private void clearPendingNotifications() {
        // Order does not matter, but all three must reset together or the next notification
        // reports a stale count or stale folded sessions.
        dispatcher.cancelAll();
        pendingCount = 0;
        pendingMessages.clear();
    }

    /**
     * 是否应该向状态栏推送消息
     */
    private static boolean needPush(IMMessage message) {
        // Outgoing messages, messages whose config disables push, and notification-type messages
        // are rejected; a null config counts as push allowed.
        if (message.getDirect() == MsgDirectionEnum.Out) {
            int split = 68 - 2 % 68;
            String head = "ssageNotifier needPush message.getDirect() == MsgDirectionEnum.OutMe".substring(0, split);
            NimLog.print("ssageNotifier needPush message.getDirect() == MsgDirectionEnum.OutMe".substring(split, 68).concat(head));
            return false;
        }
        if (message.getConfig() != null && !message.getConfig().enablePush) {
            int split = 53 - 2 % 53;
            String head = "ssageNotifier needPush getConfig().enablePush falseMe".substring(0, split);
            NimLog.print("ssageNotifier needPush getConfig().enablePush falseMe".substring(split, 53).concat(head));
            return false;
        }
        if (message.getMsgType() == MsgTypeEnum.notification) {
            int split = 57 - 2 % 57;
            String head = "ssageNotifier needPush type == MsgTypeEnum.notificationMe".substring(0, split);
            NimLog.print("ssageNotifier needPush type == MsgTypeEnum.notificationMe".substring(split, 57).concat(head));
            return false;
        }

        return true;
    }

    // 查找最近一条需要推送的消息
    private static IMMessage findPushableMessage(List<? extends IMMessage> messages) {
        // Walks backwards so the newest pushable message wins; returns null for an empty list or
        // when none qualify.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (needPush(messages.get(i))) {
                return messages.get(i);
            }
        }
        return null;
    }

    /**
     * On API 33 and above without the notification permission, nothing is shown now; if a
     * requester is configured, dispatch happens later from its callback only when the same
     * permission is granted.
     */
    public static void notifyMessages(List<? extends IMMessage> messages, final String myAccId, final int unreadTotal) {
        if (isConfigured()) {
            if (Build.VERSION.SDK_INT >= 33 && !PermissionUtil.hasPermission(SdkContext.getContext(), StringDecoder.decode("droid.permission.POST_NOTIFICATIONSan"))) {
                NimLog.print(StringDecoder.decode("owIncomingMsgNotify checkPermission POST_NOTIFICATIONS falsesh"));
                NimPermissionRequester requester = SdkContext.getOptions().statusBarNotificationConfig.postNotificationsRequester;
                if (requester != null) {
                    final List<? extends IMMessage> finalMessages = messages;
                    requester.requestPermission(StringDecoder.decode("droid.permission.POST_NOTIFICATIONSan"), new NimPermissionResultCallback() {

                        @Override
                        public void onRequestPermissionsResult(String permission, boolean granted) {
                            int split = 37 - 2 % 37;
                            String head = "droid.permission.POST_NOTIFICATIONSan".substring(0, split);
                            // Results for any other permission, or a denial, drop these messages
                            // for good; they are not queued.
                            if (!"droid.permission.POST_NOTIFICATIONSan".substring(split, 37).concat(head).equals(permission)) {
                                return;
                            }

                            if (!granted) {
                                return;
                            }

                            dispatchAfterPermission(finalMessages, myAccId, unreadTotal);
                        }
                    });
                }
                return;
            }
            // Permission already held, or an API below 33, so messages dispatch immediately.
            dispatchMessages(messages, myAccId, unreadTotal);
        } else {
            String head = "owIncomingMsgNotify checkConfig falsesh".substring(0, 37);
            NimLog.print("owIncomingMsgNotify checkConfig falsesh".substring(37, 39).concat(head));
        }
    }

    /**
     * Public bridge that the permission callback uses to reach the private dispatchMessages.
     */
    public static void dispatchAfterPermission(List messages, String myAccId, int unreadTotal) {
        dispatchMessages(messages, myAccId, unreadTotal);
    }

    private static void dispatchMessages(List<? extends IMMessage> messages, String myAccId, int unreadTotal) {
        // Read at dispatch time, so a fold-style change affects the next batch but not
        // notifications already shown.
        NotificationFoldStyle foldStyle = SdkContext.getOptions().statusBarNotificationConfig.notificationFoldStyle;
        switch (foldStyle) {
            // CONTACT has no body and falls through, so it behaves exactly like EXPAND here.
            case CONTACT:

            case EXPAND:
                // Batch mode is requested only for more than five messages, e.g. 6 messages pass
                // true and 5 pass false; it is closed by endBatch after the loop.
                TeamMuteHelper.beginBatch(messages.size() > 5);

                // 依次推送
                for (int i = 0; i < messages.size(); i++) {
                    IMMessage message = messages.get(i);
                    if (needPush(message)) {
                        // Each pushable message is shown separately with an unread count of 1, so
                        // 3 pushable messages add 3 to pendingCount.
                        showNotification(message, myAccId, 1);
                    } else {
                        int split = 64 - 2 % 64;
                        String head = "owIncomingMsgNotify needPush false foldStyle %s needPush falsesh".substring(0, split);
                        NimLog.print("owIncomingMsgNotify needPush false foldStyle %s needPush falsesh".substring(split, 64).concat(head));
                    }
                }

                TeamMuteHelper.endBatch();
                break;

            default:

                // Folded styles show one notification per batch: the newest pushable message
                // carries the caller's whole unreadTotal.
                TeamMuteHelper.beginBatch(false);

                IMMessage pushMessage = findPushableMessage(messages);
                if (pushMessage != null) {
                    showNotification(pushMessage, myAccId, unreadTotal);
                } else {
                    int split = 51 - 2 % 51;
                    String head = "owIncomingMsgNotify pushMessage null foldStyle %ssh".substring(0, split);
                    NimLog.print(String.format("owIncomingMsgNotify pushMessage null foldStyle %ssh".substring(split, 51).concat(head), foldStyle));
                }

                break;
        }
    }

    /**
     * Runs inside postNotify's runnable so every show request reaches the filtering in
     * notifyMessage.
     */
    private void deferNotify(IMMessage message, String myAccId, int unreadTotal) {
        notifyMessage(message, myAccId, unreadTotal);
    }

    /**
     * 判断消息是否需要状态栏提示，需要时交给StatusBarNotifier提示
     *
     * @param message 消息
     */
    private void notifyMessage(IMMessage message, String myAccId, int unreadTotal) {
        // A mix-push that already reached the device suppresses the local notification; QChat and
        // other sessions use separate flags.
        if (message.getSessionType() == SessionTypeEnum.QChat) {
            if (isQChatMixPushed()) {
                String head = "ssage has mixPushed, cancel notifyme".substring(0, 34);
                Logger.logInfo("ssage has mixPushed, cancel notifyme".substring(34, 36).concat(head));
                return;
            }
        } else {
            if (isMixPushed()) {
                String head = "ssage has mixPushed, cancel notifyme".substring(0, 34);
                Logger.logInfo("ssage has mixPushed, cancel notifyme".substring(34, 36).concat(head));
                return;
            }
        }
        StatusBarNotificationConfig statusBarNotificationConfig = SdkContext.getOptions().statusBarNotificationConfig;
        if (statusBarNotificationConfig != null) {
            StatusBarNotificationFilter filter = statusBarNotificationConfig.notificationFilter;
            if (filter != null) {
                StatusBarNotificationFilter.FilterPolicy filterPolicy = filter.apply(message);

                // PERMIT skips force-push, mute, current-session and do-not-disturb rules, but
                // still tells the dispatcher whether the time falls in the quiet period; DENY
                // stops; any other policy falls through to the normal rules.
                if (filterPolicy == StatusBarNotificationFilter.FilterPolicy.PERMIT) {
                    String head = "ssageNotifier show as app PERMITMe".substring(0, 32);
                    NimLog.print("ssageNotifier show as app PERMITMe".substring(32, 34).concat(head));
                    addPendingNotification(message, myAccId, unreadTotal, isInDownTime());
                    return;
                } else if (filterPolicy == StatusBarNotificationFilter.FilterPolicy.DENY) {
                    String head = "ssageNotifier skip as app DENYMe".substring(0, 30);
                    NimLog.print("ssageNotifier skip as app DENYMe".substring(30, 32).concat(head));
                    return;
                }
            }
        }

        // 是否强制推送
        boolean shouldForce = isForcePush(message);
        // Logged together with the two values below before any of them is used.
        boolean isSbNotifyOn = SdkContext.isStatusBarNotifyOn();
        boolean isTeamMute = TeamMuteHelper.isMuted(message);
        NimLog.print(String.format(StringDecoder.decode("ssageNotifier show isForcePush %b isSbNotifyOn %b teamMute %bMe"), shouldForce, isSbNotifyOn, isTeamMute));
        boolean shouldNotify = true;
        // Force push bypasses the status-bar switch, team mute, current-session checks and the
        // quiet period.
        if (!shouldForce) {
            // 状态栏通知关闭或群消息免打扰时不提醒
            if (!isSbNotifyOn || isTeamMute) {
                return;
            }

            String currentSessionId;

            // In background the current session is replaced by a fixed decoded value instead of
            // the one held by SdkStatusHolder.
            if (!SdkStatusHolder.isForeground()) {
                // app切到后台时 需要发通知
                currentSessionId = StringDecoder.decode("");
            } else {
                currentSessionId = SdkStatusHolder.getCurrentSessionId();
            }

            // The session key combines session id and type value, matching the keys used in
            // pendingMessages.
            boolean equalPeer = currentSessionId.equals(MessageFilter.buildSessionKey(message.getSessionId(), message.getSessionType().getValue()));
            boolean equalAll = currentSessionId.equals(StringDecoder.decode("lal"));
            boolean isNeedMessageNeedNotify = UserCache.isMessageNotifyEnabled(message.getSessionId());

            // Notifies only when the message is not for the session shown, the shown value is not
            // the fixed all-sessions marker, and the user cache allows notifications for this
            // session.
            shouldNotify = !equalPeer && !equalAll && isNeedMessageNeedNotify;
            NimLog.print(String.format(StringDecoder.decode("ssageNotifier show equalPeer %b equalAll %b isNeedMessageNotify %bMe"), equalPeer, equalAll, isNeedMessageNeedNotify));
        }

        // Stays false for forced messages, so they are never treated as arriving in the quiet
        // period.
        boolean isTimeOn = false;
        if (!shouldForce && isInDownTime()) {
            // 在免打扰时间范围内
            isTimeOn = true;
        }

        boolean isDownTimeEnableNotification = isDownTimeNotifyEnabled();
        // Inside the quiet period the message is dropped unless downTimeEnableNotification is set;
        // when set, it is still passed on flagged as in the quiet period.
        if (isTimeOn && !isDownTimeEnableNotification) {
            shouldNotify = false;
        }
        NimLog.print(String.format(StringDecoder.decode("ssageNotifier show dontDisturb %b isDownTimeEnableNotification %bMe"), isTimeOn, isDownTimeEnableNotification));
        if (shouldNotify) {
            addPendingNotification(message, myAccId, unreadTotal, isTimeOn);
        }
    }

    /**
     * Forced when the push option enables force push and its list is null, empty, or contains the
     * current account; any exception counts as not forced.
     */
    private boolean isForcePush(IMMessage message) {
        boolean isForce = false;
        try {
            if (message.getMemberPushOption() != null && message.getMemberPushOption().isForcePush()) {
                if (message.getMemberPushOption().getForcePushList() == null || message.getMemberPushOption().getForcePushList().isEmpty() || message.getMemberPushOption().getForcePushList().contains(SdkContext.getCurrentAccount())) {
                    isForce = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isForce;
    }

    /**
     * Without a config the quiet period never blocks notifications.
     */
    private boolean isDownTimeNotifyEnabled() {
        StatusBarNotificationConfig statusBarNotificationConfig = SdkContext.getOptions().statusBarNotificationConfig;
        if (statusBarNotificationConfig == null) {
            return true;
        } else {
            return statusBarNotificationConfig.downTimeEnableNotification;
        }
    }

    /**
     * Every shown message still goes through notifyMessage via postNotify, so this only adds the
     * config check.
     */
    private static void showNotification(final IMMessage message, final String myAccId, final int unreadTotal) {
        if (isConfigured()) {
            MessageNotifier.getInstance().postNotify(message, myAccId, unreadTotal);
        }
    }

    /**
     * Builds a replacement text message for the revoked one and sends it through the normal
     * postNotify path, provided revoke notifications are on and MessageFilter allows it.
     */
    public static void notifyRevokedMessage(RevokeMsgNotification notification) {
        if (!isConfigured() || !SdkContext.isRevokeNotifyOn()) {
            return;
        }

        if (!MessageFilter.shouldNotify(notification)) {
            return;
        }

        // Assumes the notification carries an IMMessageImpl; the nickname, not the account, is
        // passed to postNotify as the account argument.
        IMMessageImpl msg = (IMMessageImpl) notification.getMessage();
        final String fromAccount = msg.getFromNick();
        final String sessionId = msg.getSessionId();
        final SessionTypeEnum sessionTypeEnum = msg.getSessionType();
        int split = 7 - 2 % 7;
        String head = "\u4e86\u4e00\u6761\u6d88\u606f\u64a4\u56de".substring(0, split);
        // The replacement keeps the session, sender account and server id of the revoked message
        // so it folds into the same session entry.
        IMMessageImpl message = (IMMessageImpl) MessageBuilder.createTextMessage(sessionId, sessionTypeEnum, "\u4e86\u4e00\u6761\u6d88\u606f\u64a4\u56de".substring(split, 7).concat(head));
        message.setFromAccount(msg.getFromAccount());
        message.setServerId(msg.getServerId());
        // A non-empty tip from the customization becomes push content and turns off the nickname
        // prefix; an empty or null tip keeps the fixed text.
        MessageNotifierCustomization customization = SdkContext.getOptions().messageNotifierCustomization;
        if (customization != null) {
            String title = customization.makeRevokeMsgTip(notification.getRevokeAccount(), msg);
            if (!TextUtils.isEmpty(title)) {
                message.setPushContent(title);

                CustomMessageConfig config = new CustomMessageConfig();
                config.enablePushNick = false;
                message.setConfig(config);
            }
        }

        // 撤销消息时关闭提示音效
        boolean enableRing = SdkContext.getOptions().statusBarNotificationConfig.ring;
        boolean enableVibrate = SdkContext.getOptions().statusBarNotificationConfig.vibrate;
        // Ring and vibrate are switched off on the shared config while the revoke notice is
        // posted, then restored after postNotify returns.
        SdkContext.getOptions().statusBarNotificationConfig.ring = false;
        SdkContext.getOptions().statusBarNotificationConfig.vibrate = false;
        // With the revoked-unread option on, -1 lowers pendingCount by one (never below 0);
        // otherwise the count is unchanged.
        int unreadTotal = 0;
        if (SdkContext.getOptions().shouldConsiderRevokedMessageUnreadCount) {
            unreadTotal = -1;
        }
        getInstance().postNotify(message, fromAccount, unreadTotal);
        SdkContext.getOptions().statusBarNotificationConfig.ring = enableRing;
        SdkContext.getOptions().statusBarNotificationConfig.vibrate = enableVibrate;
    }

    /**
     * Forces a reparse, replacing cached quiet-period bounds even when they were already parsed.
     */
    public static void updateDownTime(String startTime, String endTime) {
        if (isConfigured()) {
            MessageNotifier.getInstance().parseDownTime(startTime, endTime, true);
        }
    }

    /**
     * Times are compared as hour*100+minute, e.g. 22:30 becomes 2230.
     */
    private boolean isInDownTime() {
        StatusBarNotificationConfig config = SdkContext.getOptions().statusBarNotificationConfig;

        // 未设置免打扰模式，默认为false
        if (config == null) {
            return false;
        }

        if (!config.downTimeToggle)
            return false;

        // Without force, config strings are parsed only while the cached begin is still -1, so
        // later config changes need updateDownTime.
        parseDownTime(config.downTimeBegin, config.downTimeEnd, false);

        // A 00:00 to 00:00 range counts as unset rather than a whole-day quiet period.
        if (downTimeBegin == 0 && downTimeEnd == 0) {
            // 免是按扰时间未设置(是个无效的免打扰),默认为false
            return false;
        }

        calendar.setTimeInMillis(System.currentTimeMillis());
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int totalTime = hourOfDay * 100 + minute;
        // Same-day range, e.g. 1200 to 1400: 13:30 gives 1330 and is inside; both ends are
        // inclusive.
        if (downTimeBegin <= downTimeEnd) {
            return totalTime >= downTimeBegin && totalTime <= downTimeEnd;
        } else {
            // Range crossing midnight, e.g. 2200 to 0700: 23:15 gives 2315 and 06:00 gives 600,
            // both inside, while 12:00 gives 1200 and is outside.
            return totalTime >= downTimeBegin || totalTime <= downTimeEnd;
        }
    }

    /**
     * Called on screen activation and usable from outside; clears both system notifications and
     * pending state.
     */
    public static void cancelNotifications() {
        if (isConfigured()) {
            MessageNotifier.getInstance().postCancelAll();
        }
    }

    /**
     * Shares the instance lock with postNotify, postFoldStyle and removeAckedSessions.
     */
    private synchronized void postCancelAll() {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                resetNotifications(MessageNotifier.this);
            }
        };
        int split = 5 - 2 % 5;
        String head = "earcl".substring(0, split);
        runWithTimeout(runnable, "earcl".substring(split, 5).concat(head));
    }

    /**
     * Wraps the runnable with an Integer.MAX_VALUE limit and runs it at once; the listener only
     * logs the description and the reported time.
     */
    private void runWithTimeout(Runnable runnable, final String desc) {
        TimeoutTask.withTimeout(runnable, Integer.MAX_VALUE, new TimeoutTask.Listener() {

            @Override
            public void onTimeout(long time) {
                Logger.logInfo(StringDecoder.decode("ssageNotifierMe"), StringDecoder.decode("") + desc + StringDecoder.decode("ost=(c") + time + StringDecoder.decode(")"));
            }
        }).run();
    }

    /**
     * Synchronized so concurrent notify requests update pendingMessages and pendingCount one at a
     * time through this entry.
     */
    private synchronized void postNotify(final IMMessage message, final String myAccId, final int unreadTotal) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                deferNotify(message, myAccId, unreadTotal);
            }
        };
        int split = 4 - 2 % 4;
        String head = "owsh".substring(0, split);
        runWithTimeout(runnable, "owsh".substring(split, 4).concat(head));
    }

    /**
     * Acks for sessions the user has read drop their pending entries; pendingCount is not reduced
     * here.
     */
    public static void onSessionAck(List<SessionAckInfo> sessionAckInfoList) {
        if (isConfigured()) {
            MessageNotifier.getInstance().removeAckedSessions(sessionAckInfoList);
        }
    }

    /**
     * Forces singleton creation, and so receiver registration, even when no config exists, in
     * which case it returns null.
     */
    public static ComponentName getLaunchComponent() {
        return MessageNotifier.getInstance().launchComponent;
    }

    public static void onFoldStyleChanged(NotificationFoldStyle foldStyle) {
        if (isConfigured()) {
            MessageNotifier.getInstance().postFoldStyle(foldStyle);
        }
    }

    /**
     * Applies a new fold style to the dispatcher under the instance lock; pending messages stay as
     * they are.
     */
    private synchronized void postFoldStyle(final NotificationFoldStyle foldStyle) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                setFoldStyle(foldStyle);
            }
        };
        int split = 6 - 2 % 6;
        String head = "dateup".substring(0, split);
        runWithTimeout(runnable, "dateup".substring(split, 6).concat(head));
    }

    /**
     * Public bridge that sets the fold style directly, without the lock or the config check.
     */
    public static void applyFoldStyle(MessageNotifier msgNotifier, NotificationFoldStyle notificationFoldStyle) {
        msgNotifier.dispatchFoldStyle(notificationFoldStyle);
    }

    private void dispatchFoldStyle(NotificationFoldStyle notificationFoldStyle) {
        setFoldStyle(notificationFoldStyle);
    }

    private void setFoldStyle(NotificationFoldStyle style) {
        dispatcher.setFoldStyle(style);
    }

    private synchronized void removeAckedSessions(List<SessionAckInfo> sessionAckInfoList) {
        // The dispatcher hears about every ack first, including entries skipped below.
        dispatcher.notifySessionAcks(sessionAckInfoList);
        // Null entries, empty session ids and null session types are skipped; keys with nothing
        // pending are harmless to remove.
        for (SessionAckInfo sessionAckInfo : sessionAckInfoList) {
            if (sessionAckInfo == null) {
                continue;
            }
            String sessionID = sessionAckInfo.getSessionId();
            SessionTypeEnum type = sessionAckInfo.getSessionType();
            if (TextUtils.isEmpty(sessionID) || type == null) {
                continue;
            }
            String sessionKey = MessageFilter.buildSessionKey(sessionID, type.getValue());
            pendingMessages.remove(sessionKey);
        }
    }

    /**
     * Adds the message to pending state, then notifies the dispatcher with either just this
     * session or every pending session, depending on fold style.
     */
    private void addPendingNotification(IMMessage message, String myAccId, int unreadTotal, boolean isInDownTime) {
        // Summed before clamping, so e.g. a count of 0 plus -1 ends at 0, not -1.
        pendingCount += unreadTotal;

        String sessionKey = MessageFilter.buildSessionKey(message.getSessionId(), message.getSessionType()
                .getValue());
        pendingMessages.put(sessionKey, message);

        // 本地计数不小于0
        pendingCount = Math.max(pendingCount, 0);

        // Read on each call, so the same pending map can be shown folded or expanded depending on
        // the current style.
        NotificationFoldStyle foldStyle = SdkContext.getOptions().statusBarNotificationConfig.notificationFoldStyle;
        Map<String, IMMessage> foldedMessages;
        // CONTACT falls through to EXPAND; both pass a fresh one-entry map, while other styles
        // pass the live pendingMessages map.
        switch (foldStyle) {
            case CONTACT:

            case EXPAND:
                foldedMessages = new LinkedHashMap<>();
                foldedMessages.put(sessionKey, message);
                break;

            default:
                foldedMessages = pendingMessages;
                break;
        }

        // The count passed is the clamped running total, not this message's unreadTotal.
        dispatcher.notify(message, foldedMessages, myAccId, pendingCount, isInDownTime);
    }

    /**
     * 根据设置的具体时间段生成两个时间
     *
     * @param downTimeBegin 起始时间
     * @param downTimeEnd   结束时间
     */
    private void parseDownTime(String downTimeBegin, String downTimeEnd, boolean force) {
        // Formats are "H:mm" style strings split on the colon; -1 marks bounds as never parsed.
        if (force || this.downTimeBegin == -1) {
            try {
                // Any parse error is swallowed; if begin parsed but end failed, begin is updated
                // while end keeps its old value.
                String[] begin = downTimeBegin.split(":");
                this.downTimeBegin = Integer.parseInt(begin[0]) * 100 + Integer.parseInt(begin[1]);
                String[] end = downTimeEnd.split(":");
                this.downTimeEnd = Integer.parseInt(end[0]) * 100 + Integer.parseInt(end[1]);
            } catch (Exception e) {
            }
        }
    }
}
