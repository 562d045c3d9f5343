package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 联系人平铺式通知
 */

public class ContactNotificationStrategy extends NotificationStrategy {

    /**
     * 会话对应的通知状态的集合
     * key: session uuid（sessionId + sessionType)
     * value: long[3]，其中 int[0]:notification id, int[1]:未读消息数,int[2]最新消息的时间
     */
    final private HashMap<String, long[]> sessionStates = new HashMap<>();

    /**
     * Keeps one notification per session. sessionStates maps each session key to its notification
     * id, unread count and latest message time.
     */
    public ContactNotificationStrategy(Context context) {
        super(context);
    }

    /**
     * Static entry point used by the ack filter in handleSessionAck.
     */
    public static Boolean checkAck(ContactNotificationStrategy strategy, SessionAckInfo sessionAckInfo) {
        return strategy.isLatestAck(sessionAckInfo);
    }

    /**
     * Combines sessionId and session type, so the same id under two session types gets two
     * entries.
     */
    private String buildSessionKey(String sessionId, SessionTypeEnum type) {
        return String.format("|%s%s".substring(5 - 2 % 5, 5).concat("|%s%s".substring(0, 5 - 2 % 5)), sessionId, type);
    }

    @Override
    public CharSequence makeNotifyContent(IMMessage message, String notificationSwitchOnContent,
                                          Map<String, IMMessage> messages, boolean displayNotification) {
        // When notifications are hidden, the fixed hidden-message text replaces the real content.
        return displayNotification ? getNimStrings().status_bar_hidden_message_content :
                makeContent(message, notificationSwitchOnContent);
    }

    @Override
    public String makeTitle(IMMessage message, int count, Map<String, IMMessage> messages, String title, boolean displayNotification) {
        if (message != null && !displayNotification) {
            String sessionUuid = buildSessionKey(message.getSessionId(), message.getSessionType());
            long[] notificationState = sessionStates.get(sessionUuid);
            // A state exists only after getNotificationId has run for this session. The stored
            // count plus one is shown, e.g. a stored count of 3 shows 4.
            if (notificationState != null && notificationState[1] >= 1) {
                title = String.format(
                        Locale.getDefault(),
                        "(%d)%s".substring(6 - 2 % 6, 6).concat("(%d)%s".substring(0, 6 - 2 % 6))
                        , title
                        , notificationState[1] + 1
                );
            }
            return title;
        }
        // With no message, or with hidden content, the app name is the title.
        return getAppName();
    }

    @Override
    public int getNotificationId(IMMessage message) {
        String sessionKey = buildSessionKey(message.getSessionId(), message.getSessionType());
        long messageTime = message.getTime();
        long[] notificationState = sessionStates.get(sessionKey);
        if (notificationState != null) {
            notificationState[1] += 1;//更新未读消息数
            notificationState[2] = messageTime;
            return (int) notificationState[0];//使用上一次的notification id
        }
        int id = sessionStates.size();
        notificationState = new long[3];
        notificationState[0] = id;
        notificationState[1] = 1;//初始的未读消息数为1
        notificationState[2] = messageTime;
        sessionStates.put(sessionKey, notificationState);
        return id;
    }

    private int toNotificationId(IMMessageImpl foldedMessage) {
        // A null message gives request code 0. Math.abs of Integer.MIN_VALUE stays negative, so a
        // negative code is still possible.
        return foldedMessage != null ? Math.abs((int) foldedMessage.getServerId()) : 0;

    }

    @Override
    public PendingIntent createPendingIntent(Map<String, IMMessage> messages) {
        Intent intent = new Intent();
        intent.setComponent(MessageNotifier.getLaunchComponent());

        IMMessageImpl foldedMessage = null;
        // Only the first message in the map is attached to the intent. Its server id also picks
        // the request code below.
        if (messages != null && messages.size() > 0) {
            IMMessage[] msgs = messages.values().toArray(new IMMessage[0]);
            foldedMessage = (IMMessageImpl) msgs[0];
            ArrayList<IMMessage> foldedMessageList = new ArrayList<>();
            foldedMessageList.add(foldedMessage);

            NotificationExtraTypeEnum extraType;
            StatusBarNotificationConfig sbnCfg = SdkContext.getOptions().statusBarNotificationConfig;
            // Falls back to MESSAGE when there is no status bar config or no extra type in it.
            extraType = sbnCfg != null && sbnCfg.notificationExtraType != null ? sbnCfg.notificationExtraType : NotificationExtraTypeEnum.MESSAGE;
            switch (extraType) {
                case JSON_ARR_STR:
                    intent.putExtra("m.netease.nim.EXTRA.NOTIFY_SESSION_CONTENTco".substring(42, 44)
                            .concat("m.netease.nim.EXTRA.NOTIFY_SESSION_CONTENTco".substring(0, 42)), buildMessagesJson(foldedMessageList));
                    break;
                case MESSAGE:
                default:
                    intent.putExtra("m.netease.nim.EXTRA.NOTIFY_CONTENTco".substring(34, 36)
                            .concat("m.netease.nim.EXTRA.NOTIFY_CONTENTco".substring(0, 34)), foldedMessageList);
                    break;
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(CommonUtils.buildString("droid.intent.action.VIEWan"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Logger.logInfo(CommonUtils.buildString("ntactFoldedNotificationCo"), CommonUtils.buildString("ndingIntent.getActivity Flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLEPe"));
        // FLAG_UPDATE_CURRENT reuses a PendingIntent with the same request code and replaces its
        // extras. Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE.
        return PendingIntent.getActivity(context, toNotificationId(foldedMessage), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void cancelAll(NotificationManager notificationManager) {
        // Removing through the iterator keeps the loop free of ConcurrentModificationException.
        Iterator<long[]> it = sessionStates.values().iterator();
        while (it.hasNext()) {
            long[] notificationState = it.next();
            notificationManager.cancel(NotificationIds.ids.getId(), (int) notificationState[0]);
            it.remove();
        }
    }

    @Override
    public void handleSessionAck(NotificationManager notificationManager, NotifyTask notifyTask) {
        //如果有任何形式的session读取ack就移除普通消息类型的通知
        switch (notifyTask.getType()) {
            // Type 0 cancels every session notification and clears all tracked states.
            case 0:
                cancelAll(notificationManager);
                break;
            case 2:
                if (sessionStates == null || sessionStates.isEmpty()) {
                    Logger.logInfo("ntactFoldedNotificationCo".substring(25 - 2 % 25, 25).concat("ntactFoldedNotificationCo".substring(0, 25 - 2 % 25)),
                            "move notification with no notificationre".substring(40 - 2 % 40, 40).concat("move notification with no notificationre".substring(0, 40 - 2 % 40)));
                    return;
                }

                List<SessionAckInfo> sessionAckInfos = notifyTask.getAckInfos();

                if (!CollectionUtils.isEmpty(sessionAckInfos)) {
                    // Keeps only acks at or after the session's latest notified message. A session
                    // that received a newer message after the ack keeps its notification.
                    List<SessionAckInfo> sessionAckInfoList = CollectionUtils.filterToList(sessionAckInfos, new CollectionUtils.Transformer<SessionAckInfo, Boolean>() {
                        @Override
                        public Boolean transform(SessionAckInfo sessionAckInfo) {
                            return checkAck(ContactNotificationStrategy.this, sessionAckInfo);
                        }
                    });

                    for (SessionAckInfo sessionAckInfo : sessionAckInfoList) {
                        String sessionKey = buildSessionKey(sessionAckInfo.getSessionId(), sessionAckInfo.getSessionType());
                        long[] notificationState = sessionStates.get(sessionKey);
                        if (notificationState != null && notificationState.length != 0) {
                            notificationManager.cancel(NotificationIds.ids.getId(), (int) notificationState[0]);
                            sessionStates.remove(sessionKey);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断应答时间是否不早于该会话最新通知消息的时间
     */
    private Boolean isLatestAck(SessionAckInfo sessionAckInfo) {
        if (sessionAckInfo == null) {
            return Boolean.FALSE;
        }

        String sessionId = sessionAckInfo.getSessionId();
        SessionTypeEnum sessionType = sessionAckInfo.getSessionType();
        if (TextUtils.isEmpty(sessionId) || sessionType == null) {
            return Boolean.FALSE;
        }
        long time = sessionAckInfo.getTime();
        long[] notificationState = sessionStates.get(buildSessionKey(sessionId, sessionType));
        if (notificationState == null || notificationState.length < 3) {
            return Boolean.FALSE;
        }
        return notificationState[2] <= time;
    }

    @Override
    public void decorateNotification(Notification notification, int retainMessageCount) {
        // do nothing
    }
}
