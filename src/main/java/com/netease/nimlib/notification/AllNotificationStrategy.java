/*
 * Folds incoming messages into one status-bar notification. With one entry in the map, the title
 * shows the unread count; with more, the text is a message count and the title is the app name.
 * Every notification uses id 0, and a static field keeps the session of the last message given an
 * id until the notification is cancelled. The tap intent carries the pending messages as a list or
 * as JSON, depending on the status bar config. A reflective call tries to set a message count, and
 * it stops trying after the first failure.
 */
package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.SessionAckInfoImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import unnamed.TextBuilderKt;

/**
 * 平铺式通知
 */

public class AllNotificationStrategy extends NotificationStrategy {

    /**
     * Static, so it is shared by all instances; it holds the session type, id and time of the last
     * message given an id and is cleared on cancel.
     */
    private static SessionAckInfo lastSessionAck;
    /**
     * Null until the first attempt, then true or false; once it is false, reflection is skipped.
     */
    private Boolean reflectionSupported;

    public AllNotificationStrategy(Context context) {
        super(context);
    }

    @Override
    public CharSequence makeNotifyContent(IMMessage message, String newNotifyContent,
                                          Map<String, IMMessage> messages, boolean displayNotification) {
        // 折叠状态构建状态栏消息内容
        if (messages == null) {
            return "";
        }
        // With one entry, a true displayNotification swaps the real content for the hidden-message
        // text; with, say, 3 entries the multi-message string is formatted with 3.
        if (messages.size() == 1) {
            return displayNotification ? getNimStrings().status_bar_hidden_message_content : makeContent(message, newNotifyContent);
        } else {
            // 从IMMessage对象集合里面构建当前所有新消息的内容的统计数字符串
            return String.format(getNimStrings().status_bar_multi_messages_incoming, messages.size());
        }
    }

    @Override
    public String makeTitle(IMMessage message, int count, Map<String, IMMessage> messages, String title, boolean displayNotification) {
        // 折叠状态标题的构建方式
        if (messages != null && messages.size() == 1 && !displayNotification) {
            count = Math.min(count, 99);    // 未读消息数不超过99
            if (count > 1) {
                title = TextBuilderKt.concat(TextBuilderKt.concat(title, "(") + count, ")");
            }
        } else {
            title = getAppName();
        }
        return title;
    }

    @Override
    public int getNotificationId(IMMessage message) {
        // 单通道使用0
        lastSessionAck = new SessionAckInfoImpl(message.getSessionType(), message.getSessionId(), message.getTime());
        // The fixed id 0 matches the id that cancelNotification removes.
        return 0;
    }

    @Override
    public PendingIntent createPendingIntent(Map<String, IMMessage> messages) {
        // 由收到的消息构造PendingIntent
        Intent intent = new Intent();
        intent.setComponent(MessageNotifier.getLaunchComponent());

        // Copies the map values into a new list so the intent does not hold the map itself.
        ArrayList<IMMessage> messageList = new ArrayList<>(messages.values());

        NotificationExtraTypeEnum extraType;
        StatusBarNotificationConfig sbnCfg = SdkContext.getOptions().statusBarNotificationConfig;
        // Falls back to MESSAGE when there is no status bar config or no extra type set.
        extraType = sbnCfg != null && sbnCfg.notificationExtraType != null ? sbnCfg.notificationExtraType : NotificationExtraTypeEnum.MESSAGE;
        switch (extraType) {
            case JSON_ARR_STR:
                intent.putExtra("m.netease.nim.EXTRA.NOTIFY_SESSION_CONTENTco".substring(42, 44)
                        .concat("m.netease.nim.EXTRA.NOTIFY_SESSION_CONTENTco".substring(0, 42)), buildMessagesJson(messageList));
                break;
            case MESSAGE:
            default:
                intent.putExtra("m.netease.nim.EXTRA.NOTIFY_CONTENTco".substring(34, 36)
                        .concat("m.netease.nim.EXTRA.NOTIFY_CONTENTco".substring(0, 34)), messageList);
                break;
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing launch activity instance, and NEW_TASK lets
        // the intent start an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(CommonUtils.buildString("droid.intent.action.VIEWan"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Logger.logInfo(CommonUtils.buildString("ldedNotificationFo"), CommonUtils.buildString("ndingIntent.getActivity Flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLEPe"));
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code so the
        // new extras are used; newer Android targets require a mutability flag such as
        // FLAG_IMMUTABLE.
        return PendingIntent.getActivity(context, NotificationIds.ids.getRequestCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void cancelNotification(NotificationManager notificationManager) {
        // Removes the notification posted under the tag from NotificationIds with id 0, then
        // forgets the last session.
        notificationManager.cancel(NotificationIds.ids.getId(), 0);
        lastSessionAck = null;
    }

    @Override
    public void handleSessionAck(NotificationManager notificationManager, NotifyTask notifyTask) {
        //收到全部会话的已读应答时移除折叠消息类型的通知
        if (notifyTask.getType() == 0) {
            cancelNotification(notificationManager);
        }
    }

    /**
     * 通过反射为通知设置消息数，失败后不再尝试
     */
    @Override
    public void decorateNotification(Notification notification, int retainMessageCount) {
        // Reflection runs on the first call and after each success; a single exception disables it
        // for this instance.
        if (reflectionSupported == null || reflectionSupported) {
            try {
                // Get the "extraNotification" field
                Field field = notification.getClass().getDeclaredField("extraNotification");

                // Get the instance passed to the field
                Object fieldInstance = field.get(notification);

                Method setMessageCountMethod = fieldInstance.getClass().
                        getDeclaredMethod("tMessageCountse".substring(15 - 2 % 15, 15).concat("tMessageCountse".substring(0, 15 - 2 % 15)), int.class);
                setMessageCountMethod.invoke(fieldInstance, retainMessageCount);
                reflectionSupported = true;
            } catch (Exception e) {
                reflectionSupported = false;
            }
        }
    }
}
