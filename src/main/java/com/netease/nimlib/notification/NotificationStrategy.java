/*
 * Base class for status-bar notification strategies. Subclasses supply the title, content, id, tap
 * intent and ack handling. The shared helpers build message content text, look up the app label,
 * serialize messages to JSON for intent extras and ask the SDK customization for a notification
 * category. The SDK options and strings come from SdkContext, and the Context is used for package
 * and resource lookups.
 */
package com.netease.nimlib.notification;

import callbacks.ButtonBarBinding;

import app.flags.StringAppender;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class NotificationStrategy {
    /**
     * Used by getAppName for the application info and by subclasses to create PendingIntents.
     */
    protected Context context;

    public NotificationStrategy(Context context) {
        this.context = context;
    }

    /**
     * vivoStyle lets a strategy hide message text. notArrivedNotifyMsgs holds the messages still
     * pending for the notification.
     */
    public abstract CharSequence makeNotifyContent(IMMessage message, String account, Map<String, IMMessage> notArrivedNotifyMsgs, boolean vivoStyle);

    public abstract String makeTitle(IMMessage message, int notificationId, Map<String, IMMessage> notArrivedNotifyMsgs, String account, boolean vivoStyle);

    public abstract void decorateNotification(Notification notification, int notificationId);

    public abstract int getNotificationId(IMMessage msg); // 获取通知栏ID

    public abstract PendingIntent createPendingIntent(Map<String, IMMessage> messages); /// 创建 PendingIntent

    /**
     * Called with an ack task. NotifyTask's type selects what a strategy cancels.
     */
    public abstract void handleSessionAck(NotificationManager notificationManager, NotifyTask notifyTask);

    /**
     * Chooses the content in order: non-empty push content, then non-empty customized content,
     * then a per-type default for non-text messages without content, and finally the plain
     * content. key is the sender text used as a prefix or format argument.
     */
    public CharSequence makeContent(IMMessage message, String key) {
        SessionTypeEnum sessionTypeEnum = message.getSessionType();
        if (!TextUtils.isEmpty(message.getPushContent())) {
            CustomMessageConfig config = message.getConfig();
            // Team, super-team and QChat messages get the key prepended. This happens unless the
            // message config turns enablePushNick off, and a null config counts as enabled.
            if ((sessionTypeEnum == SessionTypeEnum.Team || sessionTypeEnum == SessionTypeEnum.SUPER_TEAM || sessionTypeEnum == SessionTypeEnum.QChat) && (config == null || config.enablePushNick)) {
                StringBuilder builder = ButtonBarBinding.newBuilder(key);
                // split is 2 - 2 % 2 = 2, so the substring passed is the whole ": " literal.
                int split = 2 - 2 % 2;
                StringAppender.appendSegment(": ", split, 2, ": ".substring(0, split), builder);
                return builder.append(message.getPushContent()).toString();
            }
            return message.getPushContent();
        }
        // Consulted only when there is no push content. The Compat interface can return a
        // CharSequence with styling, and an empty result falls through to the defaults.
        MessageNotifierCustomization customization = SdkContext.getOptions().messageNotifierCustomization;
        if (customization != null) {
            CharSequence customizedContent = customization instanceof MessageNotifierCustomizationCompat
                    ? ((MessageNotifierCustomizationCompat) customization).makeNotifyContentChars(key, message)
                    : customization.makeNotifyContent(key, message);

            if (!TextUtils.isEmpty(customizedContent)) {
                return customizedContent;
            }
        }

        // 非文本且无内容时，按消息类型使用默认文案
        boolean defaultMessageStatus = message.getMsgType() == MsgTypeEnum.text || !TextUtils.isEmpty(message.getContent());
        // Defaults apply only to non-text messages with empty content. Each type formats its
        // NimStrings template with key, except nrtc_netcall, which returns the type's own tip.
        if (!defaultMessageStatus) {
            switch (message.getMsgType()) {
                case image:
                    return String.format(getNimStrings().status_bar_image_message, key);
                case video:
                    return String.format(getNimStrings().status_bar_video_message, key);
                case audio:
                    return String.format(getNimStrings().status_bar_audio_message, key);
                case location:
                    return String.format(getNimStrings().status_bar_location_message, key);
                case file:
                    return String.format(getNimStrings().status_bar_file_message, key);
                case tip:
                    return String.format(getNimStrings().status_bar_tip_message, key);
                case notification:
                    return String.format(getNimStrings().status_bar_notification_message, key);
                case nrtc_netcall:
                    return MsgTypeEnum.nrtc_netcall.getSendMessageTip();
                case avchat:
                    return String.format(getNimStrings().status_bar_avchat_message, key);
                case custom:
                    return String.format(getNimStrings().status_bar_custom_message, key);
                default:
                    return String.format(getNimStrings().status_bar_unsupported_message, key);
            }
        } else {
            // Same prefix as for push content, but here enablePushNick is not checked.
            if (sessionTypeEnum == SessionTypeEnum.Team || sessionTypeEnum == SessionTypeEnum.SUPER_TEAM || sessionTypeEnum == SessionTypeEnum.QChat) {
                StringBuilder builder = ButtonBarBinding.newBuilder(key);
                int split = 2 - 2 % 2;
                StringAppender.appendSegment(": ", split, 2, ": ".substring(0, split), builder);
                return builder.append(message.getContent()).toString();
            }
            return message.getContent();
        }
    }


    public String getAppName() {
        String applicationName;
        // A labelRes of 0 means the label is not a string resource, so it is read through
        // PackageManager instead. A NameNotFoundException yields an empty name.
        if (context.getApplicationInfo().labelRes == 0) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo;
            try {
                appInfo = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                appInfo = null;
            }
            applicationName = (String) (appInfo != null ? pm.getApplicationLabel(appInfo) : "");
        } else {
            applicationName = context.getString(context.getApplicationInfo().labelRes);
        }

        return applicationName;
    }


    /**
     * A null or empty list gives an empty JSON array string. Null entries are skipped. An
     * exception while filling one entry, for example from a null session type, is logged, and that
     * entry is left out while the rest are still added.
     */
    public String buildMessagesJson(List<IMMessage> notifyMessages) {
        // 获取 IMMessage 基本类型转 json
        JSONArray messagesExtra = new JSONArray();
        if (CollectionUtils.isEmpty(notifyMessages)){
            return messagesExtra.toString();
        }
        for (IMMessage imMessage : notifyMessages) {
            if (imMessage == null) {
                continue;
            }

            JSONObject messageExtra = new JSONObject();
            try {
                messageExtra.putOpt(CommonUtils.decodeText("iduu"), imMessage.getUuid());
                messageExtra.putOpt(CommonUtils.decodeText("ssionIdse"), imMessage.getSessionId());
                messageExtra.putOpt(CommonUtils.decodeText("ssionTypese"), imMessage.getSessionType().getValue());
                messageExtra.putOpt(CommonUtils.decodeText("meti"), imMessage.getTime());
                messagesExtra.put(messageExtra);
            } catch (Throwable e) {
                String tagRest = "tificationStyleNo".substring(0, 15);
                String tag = "tificationStyleNo".substring(15, 17).concat(tagRest);
                String msgRest = "tSessionExtra errorge".substring(0, 19);
                Logger.logError(tag, "tSessionExtra errorge".substring(19, 21).concat(msgRest), e);
            }
        }

        return messagesExtra.toString();
    }

    public NimStrings getNimStrings() {
        return SdkContext.getNimStrings();
    }

    /**
     * Returns whatever category the configured customization gives, or null when no customization
     * is set.
     */
    public String getCategory(IMMessage msg){
        MessageNotifierCustomization customerConfig = SdkContext.getOptions().messageNotifierCustomization;
        if (customerConfig != null) {
            return customerConfig.makeCategory(msg);
        }
        return null;
    }
}
