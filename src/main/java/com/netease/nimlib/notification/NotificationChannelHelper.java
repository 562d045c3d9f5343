/*
 * Builds and registers four notification channels (default message, ring-only, vibrate-only and
 * no-disturb) and supplies the ids that select them. Every id getter returns null when
 * ChannelSupport.isSupported rejects the context. createChannels first swaps in localized names
 * when the locale matches. It then asks the NotificationManager about each channel and creates
 * only those not yet registered. getCustomChannelId lets an app-supplied
 * NotificationChannelProvider choose the channel instead. The static name and description fields
 * are shared state: the localization step writes them and the four create methods read them, so
 * localization has to run first.
 */
package com.netease.nimlib.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.text.TextUtils;

import app.flags.StringAppender;

import calls.CallHost;

import channels.AudioProfileHolder;
import channels.BindingTagValidator;
import channels.ChannelExtras;

import checks.ActivityChecks;
import checks.DispatcherProvider;

import status.ChannelStatus;

import decoder.StringDecoder;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.util.ChannelSupport;
import com.netease.nimlib.util.TextUtil;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.NotificationChannelProvider;

/**
 * 通知栏渠道Helper<br>
 */
public class NotificationChannelHelper {

    /**
     * Channel names and descriptions start as decoded defaults and stay mutable statics.
     * updateLocalizedChannelNames may overwrite them, and a channel picks up whatever values are
     * current when it is built.
     */
    private static String messageChannelName = StringDecoder.decode("stant messages channelIn");
    private static String messageChannelDescription = StringDecoder.decode("stant messages notificationIn");
    private static String noDisturbChannelName = StringDecoder.decode(" disturbing instant messages channelNo");
    private static String noDisturbChannelDescription = StringDecoder.decode(" disturbing instant messages notificationNo");
    private static String ringChannelName = StringDecoder.decode("st ring  channelJu");
    private static String ringChannelDescription = StringDecoder.decode("st ring instant messages notificationJu");
    private static String vibrateChannelName = StringDecoder.decode("st vibrate  channelJu");
    private static String vibrateChannelDescription = StringDecoder.decode("st vibrate instant messages notificationJu");

    /**
     * 获取默认消息通知的渠道id
     *
     * @param context 上下文
     * @return 渠道id
     */
    public static String getMessageChannelId(Context context) {
        String channelId;
        if (ChannelSupport.isSupported(context)) {
            // 2 % 23 is 2, so split is 21. The id is the 23-character literal with its final two
            // characters moved to the front and the first 21 placed after them.
            int split = 23 - 2 % 23;
            String head = "m_message_channel_001ni".substring(0, split);
            channelId = "m_message_channel_001ni".substring(split, 23).concat(head);
        } else {
            // Without channel support there is no channel to address, so callers must accept a
            // null id.
            channelId = null;
        }
        return channelId;
    }

    /**
     * 获取有铃声的消息通知渠道id
     *
     * @param context 上下文
     * @return 渠道id
     */
    public static String getRingChannelId(Context context) {
        String channelId;
        if (ChannelSupport.isSupported(context)) {
            // Same rotation as getMessageChannelId with split 21, applied to the ring literal.
            int split = 23 - 2 % 23;
            String head = "m_message_channel_003ni".substring(0, split);
            channelId = "m_message_channel_003ni".substring(split, 23).concat(head);
        } else {
            channelId = null;
        }
        return channelId;
    }

    /**
     * 获取有震动的消息通知渠道id
     *
     * @param context 上下文
     * @return 渠道id
     */
    public static String getVibrateChannelId(Context context) {
        String channelId;
        if (ChannelSupport.isSupported(context)) {
            // Same rotation with split 21, applied to the vibrate literal.
            int split = 23 - 2 % 23;
            String head = "m_message_channel_004ni".substring(0, split);
            channelId = "m_message_channel_004ni".substring(split, 23).concat(head);
        } else {
            channelId = null;
        }
        return channelId;
    }

    /**
     * 获取免打扰的消息通知渠道id
     *
     * @param context 上下文
     * @return 渠道id
     */
    public static String getNoDisturbChannelId(Context context) {
        String channelId;
        if (ChannelSupport.isSupported(context)) {
            // Same rotation with split 21, applied to the no-disturb literal.
            int split = 23 - 2 % 23;
            String head = "m_message_channel_002ni".substring(0, split);
            channelId = "m_message_channel_002ni".substring(split, 23).concat(head);
        } else {
            channelId = null;
        }
        return channelId;
    }

    /**
     * 初始化通知渠道
     *
     * @param context 上下文
     */
    public static void initChannels(Context context) {
        // Reads the config from the global SDK options. A null config is passed through and yields
        // channels that have only id, name and description set.
        createChannels(context, SdkContext.getOptions().statusBarNotificationConfig);
    }

    /**
     * 根据系统语言更新通知渠道的名称和描述
     *
     * @param context 上下文
     */
    private static void updateLocalizedChannelNames(Context context) {
        // Only the language part of the configuration's locale is checked. A null language keeps
        // the current names.
        String language = context.getResources().getConfiguration().locale.getLanguage();
        // A match on the decoded suffix replaces all eight names and descriptions. Any other
        // language leaves the previous values in place, including values set by an earlier call.
        if (language != null && language.endsWith(StringDecoder.decode("zh"))) {
            messageChannelName = StringDecoder.decode("通知消息");
            messageChannelDescription = StringDecoder.decode("通知消息");
            noDisturbChannelName = StringDecoder.decode("扰消息通知免打");
            noDisturbChannelDescription = StringDecoder.decode("扰消息通知免打");
            ringChannelName = StringDecoder.decode("铃消息通知仅响");
            ringChannelDescription = StringDecoder.decode("铃消息通知仅响");
            vibrateChannelName = StringDecoder.decode("动消息通知仅震");
            vibrateChannelDescription = StringDecoder.decode("动消息通知仅震");
        }
        StringBuilder builder = new StringBuilder();
        // StringAppender.appendRotated assembles the log prefix from the literal with the given
        // indices. The raw language, which may be null, is appended after it.
        StringAppender.appendRotated("nguage setting = la", 17, 19, "nguage setting = la".substring(0, 17), builder);
        Logger.info(builder.append(language).toString());
    }

    /**
     * 获取自定义通知渠道id
     *
     * @param context   上下文
     * @param silent    是否为静默消息
     * @param throttled 通知是否过于频繁
     * @param ring      是否响铃
     * @param vibrate   是否震动
     * @return 渠道id
     */
    public static String getCustomChannelId(Context context, boolean silent, boolean throttled, boolean ring, boolean vibrate) {
        // Null is returned both without channel support and without a configured provider. In
        // either case the caller falls back to the built-in channels.
        if (!ChannelSupport.isSupported(context)) {
            return null;
        }
        NotificationChannelProvider provider = SdkContext.getOptions().notificationChannelProvider;
        if (provider == null) {
            return null;
        }
        // 2 % 28 is 2, so split is 26, and the literal's last two characters move to the front to
        // form the log line.
        int split = 28 - 2 % 28;
        String head = "fore get custom channel idbe".substring(0, split);
        Logger.info("fore get custom channel idbe".substring(split, 28).concat(head));
        // The provider alone decides from the four flags. Its answer is logged before it is
        // normalized.
        String channelId = provider.getChannelId(silent, throttled, ring, vibrate);
        int resultSplit = 23 - 2 % 23;
        String resultHead = "t custom channel id: ge".substring(0, resultSplit);
        Logger.info("t custom channel id: ge".substring(resultSplit, 23).concat(resultHead) + channelId);
        // The result passes through TextUtil.nullIfEmpty. The caller still checks it with
        // TextUtil.isNotEmpty before use.
        return TextUtil.nullIfEmpty(channelId);
    }

    /**
     * 创建有铃声的消息通知渠道
     *
     * @param config 用户配置
     */
    private static NotificationChannel createRingChannel(StatusBarNotificationConfig config) {
        // Each create method calls ChannelStatus.ensureChannelSupport before any
        // NotificationChannel is constructed.
        ChannelStatus.ensureChannelSupport();
        // Fixed split of 21 over the 23-character literal, the same rotation getRingChannelId
        // uses, so the created id equals the id handed out for ringing messages.
        String idHead = "m_message_channel_003ni".substring(0, 21);
        NotificationChannel ringChannel = AudioProfileHolder.createChannel("m_message_channel_003ni".substring(21, 23).concat(idHead), ringChannelName);
        ringChannel.setDescription(ringChannelDescription);
        // With a null config the channel keeps only id, name and description; sound, lights and
        // badge stay at their defaults.
        if (config != null) {
            CallHost.configureChannel(ringChannel);

            // A custom sound is attached only when the config names a non-empty one, using
            // instant-communication usage. Otherwise the channel's default sound remains.
            if (!TextUtils.isEmpty(config.notificationSound)) {
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                builder.setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT);
                ringChannel.setSound(Uri.parse(config.notificationSound), builder.build());
            }

            // -1 means no LED colour is configured. Any other ARGB value turns lights on and uses
            // that colour.
            if (config.ledARGB != -1) {
                // 开启指示灯
                ActivityChecks.enableLights(ringChannel);
                //设置指示灯颜色
                ringChannel.setLightColor(config.ledARGB);
            }

            //是否显示角标，可以配置
            ringChannel.setShowBadge(config.showBadge);
        }
        // The log text is the literal with its characters at indices 65 and 66 moved to the front.
        String logHead = "eate NIM message notification channel, id=nim_message_channel_003cr".substring(0, 65);
        Logger.info("eate NIM message notification channel, id=nim_message_channel_003cr".substring(65, 67).concat(logHead));
        return ringChannel;
    }

    /**
     * 创建有震动的通知渠道
     *
     * @param config 用户配置
     */
    private static NotificationChannel createVibrateChannel(StatusBarNotificationConfig config) {
        ChannelStatus.ensureChannelSupport();
        String idHead = "m_message_channel_004ni".substring(0, 21);
        // Same 21/23 rotation as getVibrateChannelId, so the id matches what that getter returns.
        NotificationChannel vibrateChannel = AudioProfileHolder.createChannel("m_message_channel_004ni".substring(21, 23).concat(idHead), vibrateChannelName);
        vibrateChannel.setDescription(vibrateChannelDescription);

        if (config != null) {
            // This channel gets no custom sound even when the config names one. It is configured
            // through DispatcherProvider.configureBase and ChannelExtras.configureExtra instead.
            DispatcherProvider.configureBase(vibrateChannel);
            ChannelExtras.configureExtra(vibrateChannel);

            if (config.ledARGB != -1) {
                // 开启指示灯
                ActivityChecks.enableLights(vibrateChannel);
                //设置指示灯颜色
                vibrateChannel.setLightColor(config.ledARGB);
            }

            //是否显示角标，可以配置
            vibrateChannel.setShowBadge(config.showBadge);
        }
        String logHead = "eate NIM message notification channel, id=nim_message_channel_004cr".substring(0, 65);
        Logger.info("eate NIM message notification channel, id=nim_message_channel_004cr".substring(65, 67).concat(logHead));
        return vibrateChannel;
    }

    /**
     * 创建静音的通知渠道
     *
     * @param config 用户配置
     */
    private static NotificationChannel createNoDisturbChannel(StatusBarNotificationConfig config) {
        ChannelStatus.ensureChannelSupport();
        String idHead = "m_message_channel_002ni".substring(0, 21);
        // Built by BindingTagValidator.createChannel rather than AudioProfileHolder. It is
        // configured by CallHost and ChannelExtras and, like the vibrate channel, never gets the
        // configured sound.
        NotificationChannel mutedChannel = BindingTagValidator.createChannel("m_message_channel_002ni".substring(21, 23).concat(idHead), noDisturbChannelName);
        mutedChannel.setDescription(noDisturbChannelDescription);
        if (config != null) {
            CallHost.configureChannel(mutedChannel);

            ChannelExtras.configureExtra(mutedChannel);

            if (config.ledARGB != -1) {
                // 开启指示灯
                ActivityChecks.enableLights(mutedChannel);
                //设置指示灯颜色
                mutedChannel.setLightColor(config.ledARGB);
            }

            //是否显示角标，可以配置
            mutedChannel.setShowBadge(config.showBadge);
        }

        String logHead = "eate NIM no disturbing message notification channel, id=nim_message_channel_002cr".substring(0, 79);
        Logger.info("eate NIM no disturbing message notification channel, id=nim_message_channel_002cr".substring(79, 81)
                .concat(logHead));
        return mutedChannel;
    }

    /**
     * 这里创建通道，通道一旦创建就不能改。<br>只有第一次允许改，如果下次调用这个方法改了，通知栏的设定无效
     *
     * @param context 上下文
     * @param config  配置信息
     */
    public static void createChannels(Context context, StatusBarNotificationConfig config) {
        // Nothing is registered without channel support, so the create methods are reached only
        // after this check passes.
        if (!ChannelSupport.isSupported(context)) {
            return;
        }
        // Must run before the create methods, because they read the static names and descriptions
        // at construction time.
        updateLocalizedChannelNames(context);
        // getSystemService may return null; in that case no channel is created and the call ends
        // quietly.
        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode("tificationno"));
        if (manager != null) {
            // Each channel is created only when the manager has none under the looked-up id.
            // Repeated calls therefore leave existing channels and their settings untouched;
            // initChannels calls this from every StatusBarNotifier constructor.
            if (manager.getNotificationChannel(StringDecoder.decode("m_message_channel_001ni")) == null) {
                NotificationChannel messageChannel = createMessageChannel(config);
                manager.createNotificationChannel(messageChannel);
            }

            if (manager.getNotificationChannel(StringDecoder.decode("m_message_channel_003ni")) == null) {
                NotificationChannel ringChannel = createRingChannel(config);
                manager.createNotificationChannel(ringChannel);
            }

            if (manager.getNotificationChannel(StringDecoder.decode("m_message_channel_004ni")) == null) {
                NotificationChannel vibrateChannel = createVibrateChannel(config);
                manager.createNotificationChannel(vibrateChannel);
            }

            if (manager.getNotificationChannel(StringDecoder.decode("m_message_channel_002ni")) == null) {
                NotificationChannel noDisturbChannel = createNoDisturbChannel(config);
                manager.createNotificationChannel(noDisturbChannel);
            }
        }
    }

    /**
     * 创建消息通知渠道
     *
     * @param config 用户配置
     */
    private static NotificationChannel createMessageChannel(StatusBarNotificationConfig config) {
        ChannelStatus.ensureChannelSupport();
        String idHead = "m_message_channel_001ni".substring(0, 21);
        // Fixed 21/23 rotation, matching the id returned by getMessageChannelId.
        NotificationChannel messageChannel = AudioProfileHolder.createChannel("m_message_channel_001ni".substring(21, 23).concat(idHead), messageChannelName);
        messageChannel.setDescription(messageChannelDescription);

        if (config != null) {
            // The default channel gets DispatcherProvider's base configuration plus the optional
            // custom sound. Lights and badge are configured in the same way as on the other three
            // channels.
            DispatcherProvider.configureBase(messageChannel);

            if (!TextUtils.isEmpty(config.notificationSound)) {
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                builder.setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT);
                messageChannel.setSound(Uri.parse(config.notificationSound), builder.build());
            }

            if (config.ledARGB != -1) {
                // 开启指示灯
                ActivityChecks.enableLights(messageChannel);
                //设置指示灯颜色
                messageChannel.setLightColor(config.ledARGB);
            }

            //是否显示角标，可以配置
            messageChannel.setShowBadge(config.showBadge);
        }

        String logHead = "eate NIM message notification channel, id=nim_message_channel_001cr".substring(0, 65);
        Logger.info("eate NIM message notification channel, id=nim_message_channel_001cr".substring(65, 67).concat(logHead));
        return messageChannel;
    }

}
