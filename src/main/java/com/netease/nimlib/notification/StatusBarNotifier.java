/*
 * Posts status-bar notifications for incoming messages. Title, content, id, category, click
 * intent, decoration and cancellation are delegated to a NotificationStrategy chosen from the
 * configured NotificationFoldStyle. The constructor reads the global SDK config, sets a missing
 * fold style to ALL, builds the strategy, fetches the NotificationManager and registers channels
 * through NotificationChannelHelper. notify works out the sender name and session title from the
 * UserInfoProvider, team databases or fallbacks. It then picks a channel from the silent, ring,
 * vibrate and throttle state, fills a NotificationBuilders.Builder and posts the result.
 * lastNotifyTime is shared mutable state that limits alerts to one per 1500 ms window. Without a
 * config the strategy stays null, and notify, cancelAll and notifySessionAcks then do nothing.
 */
package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.jalsazo.lib.images.ResourceImages;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.notification.builder.NotificationBuilders;
import com.netease.nimlib.util.TextUtil;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.team.TeamDBHelper;

import java.util.List;
import java.util.Map;

/**
 * 状态栏消息提醒<br/>
 * 此类用于控制状态栏消息提醒，包括通知栏消息、tips、声音、震动、呼吸灯等。
 * 展示风格见 {@link NotificationFoldStyle}。
 */
class StatusBarNotifier {

    private Context context;

    /**
     * Current fold style. It is null only when the SDK had no notification config at construction,
     * until setFoldStyle assigns one.
     */
    private NotificationFoldStyle foldStyle;

    /**
     * Chosen by initStrategy from foldStyle. It stays null when there is no config, and callers
     * check for null before using it.
     */
    private NotificationStrategy strategy;

    /**
     * 通知栏大图标
     */
    private Bitmap largeIconBitmap;

    private NotificationManager notificationManager;

    // tips 间隔时间
    private static final long DELTA_TIME = 1500L;
    /**
     * elapsedRealtime of the last notification that was not throttled. The initial 0 lets the
     * first call through unless the device booted less than 1500 ms earlier.
     */
    private long lastNotifyTime = 0L;

    public StatusBarNotifier() {
        this.context = SdkContext.getContext();
        // Writes the default back into the shared SDK config, so later readers such as
        // setFoldStyle see ALL instead of null.
        StatusBarNotificationConfig config = SdkContext.getOptions().statusBarNotificationConfig;
        if (config != null) {
            if (config.notificationFoldStyle == null) {
                config.notificationFoldStyle = NotificationFoldStyle.ALL;
            }
            foldStyle = config.notificationFoldStyle;
            initStrategy();
        }
        // 2 % 12 is 2, so split is 10, and the literal's last two characters move to the front to
        // form the service name.
        int split = 12 - 2 % 12;
        String head = "tificationno".substring(0, split);
        notificationManager = (NotificationManager) context.getSystemService("tificationno".substring(split, 12).concat(head));

        // createChannels
        NotificationChannelHelper.initChannels(context);
    }

    private NimStrings getNimStrings() {
        return SdkContext.getStrings();
    }

    /**
     * 检查通知是否会太频繁了
     *
     * @return true：太频繁；false：不频繁
     */
    private boolean isThrottled() {
        boolean ignore = false;
        // elapsedRealtime is unaffected by wall-clock changes. Example: calls at 10000, 10800 and
        // 11600 ms. The first passes and sets lastNotifyTime to 10000. The second is throttled
        // (800 < 1500) without moving the window. The third passes because 1600 >= 1500.
        long now = SystemClock.elapsedRealtime();
        if (now - lastNotifyTime < DELTA_TIME) {
            ignore = true;
        } else {
            lastNotifyTime = now;
        }

        return ignore;
    }

    /**
     * 初始化消息展示风格（策略模式）
     */
    public void initStrategy() {
        // foldStyle must be non-null, since switching on a null enum throws NullPointerException.
        // An unmatched value leaves the previous strategy in place.
        switch (foldStyle) {
            case ALL:
                strategy = new AllNotificationStrategy(context);
                break;
            case EXPAND:
                strategy = new ExpandNotificationStrategy(context);
                break;
            case CONTACT:
                strategy = new ContactNotificationStrategy(context);
                break;
            default:
        }
    }

    /**
     * 取消所有通知栏消息
     */
    public void cancelAll() {
        if (strategy != null) {
            // Cancelling goes through the strategy's handleSessionAck with a NotifyTask built from
            // 0, so the strategy decides which entries to remove.
            strategy.handleSessionAck(notificationManager, new NotifyTask(0));
        }
    }

    /**
     * 获取小图标icon
     */
    private int getSmallIconId(StatusBarNotificationConfig config) {
        // A zero resource id means no icon was configured, so the application icon is used
        // instead.
        int smallIconResId = config.notificationSmallIconId;
        return smallIconResId == 0
                ? context.getApplicationInfo().icon
                : smallIconResId;
    }

    private String getDisplayName(IMMessage message, String historicalDisplayName) {
        String displayName;

        // Fallback order: provider name, then the team nick from the local database for Team or
        // SUPER_TEAM sessions, then the caller's historical name, and finally the sender account.
        // An empty value at any step moves on to the next.
        UserInfoProvider infoProvider = SdkContext.getOptions().userInfoProvider;

        if (infoProvider != null) {
            displayName = infoProvider.getDisplayNameForMessageNotifier(
                    message.getFromAccount(),
                    message.getSessionId(),
                    message.getSessionType());

            if (!TextUtils.isEmpty(displayName)) {
                return displayName;
            }

        }

        if (message.getSessionType() == SessionTypeEnum.Team) {
            TeamMember teamNick = TeamDBHelper.queryTeamMember(message.getSessionId(), message.getFromAccount());
            if (teamNick != null && !TextUtils.isEmpty(teamNick.getTeamNick())) {
                return teamNick.getTeamNick();
            }
        }

        if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            SuperTeamMember teamNick = SuperTeamDBHelper.queryTeamMember(message.getSessionId(), message.getFromAccount());
            if (teamNick != null && !TextUtils.isEmpty(teamNick.getTeamNick())) {
                return teamNick.getTeamNick();
            }
        }

        if (!TextUtils.isEmpty(historicalDisplayName)) {
            return historicalDisplayName;
        }

        return message.getFromAccount();
    }

    /**
     * 更换消息展示风格
     */
    public void setFoldStyle(NotificationFoldStyle newFoldStyle) {
        // Null is normalized to ALL, and an unchanged style returns early without cancelling
        // anything. Example: current EXPAND, new null. The style becomes ALL, existing
        // notifications are cancelled and an AllNotificationStrategy is built.
        if (foldStyle == null && newFoldStyle == null) {
            newFoldStyle = NotificationFoldStyle.ALL;
        } else if (newFoldStyle == foldStyle) {
            return;
        } else if (newFoldStyle == null) {
            newFoldStyle = NotificationFoldStyle.ALL;
        }

        // replace config of it
        StatusBarNotificationConfig config = SdkContext.getOptions().statusBarNotificationConfig;
        // config is used without a null check, so this method needs a non-null
        // statusBarNotificationConfig.
        config.notificationFoldStyle = newFoldStyle;

        foldStyle = newFoldStyle;
        // cancelAll runs before initStrategy, so the old strategy removes the notifications it
        // posted before it is replaced.
        cancelAll();
        initStrategy();
    }

    /**
     * 按指定样式通知一条消息
     *
     * @param message            消息
     * @param cacheOfIMM         消息样式缓存
     * @param senderContactAlias 发送人的备用显示名
     * @param count              sessionId相关消息个数
     * @param silent             是否为静默消息
     */
    public void notify(IMMessage message, Map<String, IMMessage> cacheOfIMM, String senderContactAlias, int count, boolean silent) {
        final StatusBarNotificationConfig config = SdkContext.getOptions().statusBarNotificationConfig;
        // Nothing is posted without both a config and a strategy; which of the two is missing is
        // logged.
        if (config == null || strategy == null) {
            String logHead = "owStatusBarNotify config is null %b notificationStyle is null %bsh".substring(0, 64);
            NimLog.info(String.format("owStatusBarNotify config is null %b notificationStyle is null %bsh".substring(64, 66)
                    .concat(logHead), config == null, strategy == null));
            return;
        }

        String title;
        CharSequence content, ticker;
        int notificationId;
        int smallIconId;
        String categoryId;

        // The display name feeds the title, the content and the ticker, so it is resolved once up
        // front.
        final String displayName = getDisplayName(message, senderContactAlias);
        final String sessionTitle = resolveTitle(message, displayName);

        // 状态栏标题
        title = config.hideContent ?
                this.strategy.getNimStrings().status_bar_hidden_message_title :
                this.strategy.makeTitle(message, count, cacheOfIMM, sessionTitle, config.titleOnlyShowAppName);

        // hideContent is passed through so the strategy can mask the message text, matching the
        // hidden-message title above.
        content = strategy.makeNotifyContent(message, displayName, cacheOfIMM, config.hideContent);

        // 通知栏id
        notificationId = strategy.getNotificationId(message);

        // 状态栏提示
        ticker = buildTicker(message, displayName, sessionTitle);

        // 小Icon
        smallIconId = getSmallIconId(config);
        // If loading the configured small icon throws anything, the application icon is used so
        // the notification can still be posted.
        try {
            context.getResources();
            // nop, just for checking icon
            ResourceImages.getDrawableById(smallIconId);
        } catch (Throwable e) {
            smallIconId = context.getApplicationInfo().icon;
        }

        // 附加信息
        long timeMillis = message.getTime();

        // 大Icon
        Bitmap largeIcon = getLargeIcon(config, message, cacheOfIMM);

        // The strategy's category string ends up as the builder's subtext.
        categoryId = strategy.getCategory(message);

        // 通知栏事件点击事件处理
        PendingIntent pendingIntent = buildPendingIntent(cacheOfIMM);
        // A null click intent aborts the notification after logging. This happens before the
        // throttle check, so lastNotifyTime is left unchanged.
        if (pendingIntent == null) {
            String intentLogHead = "owStatusBarNotify pendingIntent nullsh".substring(0, 36);
            NimLog.info("owStatusBarNotify pendingIntent nullsh".substring(36, 38).concat(intentLogHead));
            return;
        }

        // Throttling is evaluated once per notification, and ring and vibrate are dropped inside
        // the window even when the config enables them.
        boolean throttled = isThrottled();
        boolean shouldRing = config.ring && !throttled;
        boolean shouldVibrate = config.vibrate && !throttled;
        // The custom provider receives the raw silent flag plus throttle-adjusted ring and vibrate
        // flags. A non-empty id from it is used as is.
        String channelId = NotificationChannelHelper.getCustomChannelId(context, silent, throttled, shouldRing, shouldVibrate);
        if (!TextUtil.isNotEmpty(channelId)) {
            // Built-in choice: an alerting message uses the default channel when both ring and
            // vibrate apply, otherwise the ring-only or vibrate-only channel. Silent or throttled
            // messages, and configs with neither alert, go to the no-disturb channel. Example:
            // ring true, vibrate false, not silent, not throttled gives the ring channel. Without
            // channel support every getter yields null.
            if (!silent && (config.ring || config.vibrate) && !throttled) {
                if (shouldRing && shouldVibrate) {
                    channelId = NotificationChannelHelper.getMessageChannelId(context);
                } else if (shouldRing) {
                    channelId = NotificationChannelHelper.getRingChannelId(context);
                } else if (shouldVibrate) {
                    channelId = NotificationChannelHelper.getVibrateChannelId(context);
                }
            } else {
                channelId = NotificationChannelHelper.getNoDisturbChannelId(context);
            }
        }
        final NotificationBuilders.Builder notificationBuilder =
                new NotificationBuilders.Builder(context, channelId);

        notificationBuilder.setTitle(title)
                .setContent(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setTicker(ticker)
                .setSmallIcon(smallIconId)
                .setWhen(timeMillis)
                .setLargeIcon(largeIcon)
                .setColor(config.notificationColor)
                .setSubText(categoryId);

        // Sound and vibration defaults apply only to non-silent, unthrottled messages. Lights are
        // decided by the config alone.
        applyAlertOptions(shouldRing && !silent, shouldVibrate && !silent, config, notificationBuilder);

        Notification notification = notificationBuilder.build();
        String categoryLogHead = "owStatusBarNotify notification category: %ssh".substring(0, 43);
        NimLog.info(String.format("owStatusBarNotify notification category: %ssh".substring(43, 45).concat(categoryLogHead),
                notification.category));

        // The strategy adjusts the built notification using the message count before it is posted.
        this.strategy.decorateNotification(notification, count);

        // Posted under the shared tag and the strategy's id, so a later notify with the same tag
        // and id replaces this entry.
        notificationManager.notify(NotificationIds.ids.getTag(), notificationId, notification);
    }

    /**
     * 批量更新已读回执消息
     *
     * @param ackInfos 已读回执的列表
     */
    public void notifySessionAcks(List<SessionAckInfo> ackInfos) {
        // A NotifyTask built from 2 carries the ack list to the strategy, which decides what to
        // clear. Without a strategy nothing happens.
        NotifyTask task = new NotifyTask(2);
        task.setAckInfos(ackInfos);
        if (strategy != null) {
            strategy.handleSessionAck(notificationManager, task);
        }
    }

    /**
     * 构建通知栏点击后的事件
     *
     * @param cacheOfIMM 缓存
     */
    private PendingIntent buildPendingIntent(Map<String, IMMessage> cacheOfIMM) {
        // Only called from notify, after strategy has been checked for null.
        return strategy.createPendingIntent(cacheOfIMM);
    }

    /**
     * 构造tips文案
     *
     * @param message 消息
     * @param fromNick 用户昵称
     * @param title 状态栏标题
     */
    private CharSequence buildTicker(IMMessage message, String fromNick, String title) {
        MessageNotifierCustomization notifierCustomization = SdkContext.getOptions().messageNotifierCustomization;
        if (notifierCustomization != null) {
            // A Compat customization is asked for a CharSequence through makeTickerChars; any
            // other customization goes through makeTicker. A null or empty result falls back to
            // the SDK ticker format filled with the session title.
            CharSequence ticker =
                    notifierCustomization instanceof MessageNotifierCustomizationCompat ?
                            ((MessageNotifierCustomizationCompat) notifierCustomization)
                                    .makeTickerChars(
                                            fromNick, message) :
                            notifierCustomization.makeTicker(fromNick, message);

            if (!TextUtils.isEmpty(ticker)) {
                return ticker;
            }
        }

        NimStrings strings = getNimStrings();
        return String.format(strings.status_bar_ticker_text, title);
    }

    /**
     * 构造状态栏标题文案
     *
     * @param message  消息
     * @param fromNick 发送人昵称
     */
    private String resolveTitle(IMMessage message, String fromNick) {
        String title = "";

        // Title priority: the provider's title, then the sender name for P2P, the team name for
        // Team or SUPER_TEAM, and the app label for any other session type.
        UserInfoProvider infoProvider = SdkContext.getOptions().userInfoProvider;
        if (infoProvider != null) {
            title = infoProvider.getDisplayTitleForMessageNotifier(message);
            if (!TextUtils.isEmpty(title)) {
                return title;
            }
        }

        SessionTypeEnum sessionType = message.getSessionType();
        if (sessionType == SessionTypeEnum.P2P) { // 单聊
            title = fromNick;
        } else if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            String sessionName = message.getSessionId();

            String teamName = "";
            if (sessionType == SessionTypeEnum.Team) {
                teamName = TeamDBHelper.queryTeamName(sessionName);
            } else {
                teamName = SuperTeamDBHelper.queryTeamName(sessionName);
            }

            // An empty team name is replaced by customTitleWhenTeamNameEmpty when one is
            // configured; otherwise the empty or null value passes on unchanged.
            if (TextUtils.isEmpty(teamName)) {
                teamName = getTeamTitle(teamName);
            }

            // Only a null team name falls back to the session id. An empty string is kept as the
            // title.
            title = teamName == null ? sessionName : teamName;
        } else {
            title = context.getString(context.getApplicationInfo().labelRes);
        }

        return title;
    }

    // 根据自定义配置中的"忽略群名(检查群名为空时自定义标题)" 获取群聊标题
    private String getTeamTitle(String originTitle) {
        String title = originTitle;
        StatusBarNotificationConfig config = SdkContext.getOptions().statusBarNotificationConfig;
        if (config != null && !TextUtils.isEmpty(config.customTitleWhenTeamNameEmpty)) {
            title = config.customTitleWhenTeamNameEmpty;
        }
        return title;
    }

    /**
     * 获取大图标
     *
     * @param message  消息
     * @param cacheOfIMM 消息样式缓存
     */
    private Bitmap getAvatar(IMMessage message, Map<String, IMMessage> cacheOfIMM) {
        Bitmap avatar = null;
        // Without a UserInfoProvider no avatar is looked up, not even for Ysf, and getLargeIcon
        // falls through to the app icon.
        UserInfoProvider infoProvider = SdkContext.getOptions().userInfoProvider;
        if (infoProvider == null) {
            return avatar;
        }

        // 在展示所有消息情况下，如果有多条消息，则不使用头像
        if (strategy instanceof AllNotificationStrategy) {
            // Under the ALL strategy, a cache holding more than one message means the notification
            // covers several messages, so no single avatar is shown.
            boolean hasManyMessage = cacheOfIMM.size() > 1;
            if (hasManyMessage) {
                return null;
            }
        }

        // P2P and QChat look up the sender account; Team and SUPER_TEAM look up the session id.
        // Ysf uses the SDK's separate Ysf provider, and any other type returns null.
        if (message.getSessionType() == SessionTypeEnum.P2P) { // 单聊消息
            avatar = infoProvider.getAvatarForMessageNotifier(SessionTypeEnum.P2P, message.getFromAccount());
        } else if (message.getSessionType() == SessionTypeEnum.Team) { // 群聊消息
            avatar = infoProvider.getAvatarForMessageNotifier(SessionTypeEnum.Team, message.getSessionId());
        } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) { // 超大群聊消息
            avatar = infoProvider.getAvatarForMessageNotifier(SessionTypeEnum.SUPER_TEAM, message.getSessionId());
        } else if (message.getSessionType() == SessionTypeEnum.Ysf) { // 客服
            avatar = SdkContext.getYsfUserInfoProvider().getAvatarForMessageNotifier(SessionTypeEnum.Ysf, message.getFromAccount());
        } else if (message.getSessionType() == SessionTypeEnum.QChat) { // 圈组
            avatar = infoProvider.getAvatarForMessageNotifier(SessionTypeEnum.QChat, message.getFromAccount());
        }
        return avatar;
    }

    /**
     * 设置提醒方式，通知声音，是否振动，是否使用呼吸灯
     *
     * @param playSound  是否允许声音
     * @param vibrate    是否允许震动
     * @param config     配置对象
     * @param builder    NotificationBuilder
     */
    private void applyAlertOptions(boolean playSound,
                                   boolean vibrate,
                                   StatusBarNotificationConfig config,
                                   NotificationBuilders.Builder builder) {
        // DEFAULT_LIGHTS is used only when no complete custom LED spec exists; vibration and sound
        // bits are OR-ed in. Example: hasLed false, vibrate true, playSound true and
        // notificationSound null give DEFAULT_LIGHTS | DEFAULT_VIBRATE | DEFAULT_SOUND.
        int defaults = hasLed(config) ? 0 : Notification.DEFAULT_LIGHTS;
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }

        if (playSound) {
            String customSound = config.notificationSound;
            // Any non-null sound string is parsed as the sound URI, and DEFAULT_SOUND is then left
            // out of the defaults.
            if (customSound != null) {
                builder.setSound(Uri.parse(customSound));
            } else {
                defaults |= Notification.DEFAULT_SOUND;
            }
        }

        builder.setDefaults(defaults);

        if (hasLed(config)) {
            applyLed(builder, config);
        }
    }

    private boolean hasLed(StatusBarNotificationConfig config) {
        // Custom lights need a colour other than -1 and positive on and off durations. For
        // example, ledOnMs of 0 disables them even when a colour is set.
        return config.ledARGB != -1 && config.ledOnMs > 0 && config.ledOffMs > 0;
    }

    private void applyLed(NotificationBuilders.Builder builder, StatusBarNotificationConfig config) {
        builder.setLights(config.ledARGB, config.ledOnMs, config.ledOffMs);
    }

    private Bitmap getLargeIcon(StatusBarNotificationConfig config,
                                IMMessage message,
                                Map<String, IMMessage> cacheOfIMM) {
        // 获取用户头像
        Bitmap largeIconBm = !config.hideContent ? getAvatar(message, cacheOfIMM) : null;
        // With hideContent the avatar lookup is skipped. The fallback order is avatar, then cached
        // bitmap, then the application icon.
        if (largeIconBm != null) {
            return largeIconBm;
        }

        if (this.largeIconBitmap != null) {
            return this.largeIconBitmap;
        }

        PackageManager mgr = context.getPackageManager();
        Drawable drawable = context.getApplicationInfo().loadIcon(mgr);
        if (drawable == null) {
            return null;
        }

        // Only a BitmapDrawable app icon is cached and returned. Any other drawable type yields no
        // large icon and is loaded again on each call.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            this.largeIconBitmap = bd.getBitmap();
            return largeIconBitmap;
        } else {
            return null;
        }
    }
}
