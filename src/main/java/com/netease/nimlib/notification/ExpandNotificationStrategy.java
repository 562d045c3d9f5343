/*
 * Shows one status-bar notification per message and cancels them again when sessions are
 * acknowledged. The notification id comes from the message's server id. getNotificationId records
 * each shown message in uuidByServerId, keyed by server id. createPendingIntent builds the tap
 * intent from the first message it is given. handleSessionAck uses the recorded server ids to
 * cancel notifications: all of them for task type 0, and only the acknowledged ones for type 2.
 * The map is the only shared state: getNotificationId fills it, and the cancel paths remove
 * entries as they cancel.
 */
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
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExpandNotificationStrategy extends NotificationStrategy {

    /**
     * Maps server id to uuid for every message passed to getNotificationId. A repeated server id
     * overwrites the earlier uuid. Entries leave only through the cancel paths, so the key set is
     * the list of notifications still believed to be showing.
     */
    private final Map<Long, String> uuidByServerId = new HashMap<>();


    public ExpandNotificationStrategy(Context context) {
        super(context);
    }

    @Override
    public CharSequence makeNotifyContent(IMMessage message, String account, Map<String, IMMessage> notArrivedNotifyMsgs, boolean vivoStyle) {
        // In vivoStyle the real content is hidden behind a fixed NimStrings text. Otherwise
        // makeContent builds it, with the account as the sender prefix or format argument.
        if (vivoStyle) {
            return getNimStrings().status_bar_hidden_message_content;
        } else {
            return makeContent(message, account);
        }
    }

    @Override
    public String makeTitle(IMMessage message, int notificationId, Map<String, IMMessage> notArrivedNotifyMsgs, String account, boolean vivoStyle) {
        // The title is the app label in vivoStyle and the passed account otherwise. The message,
        // the id and the pending map are not consulted.
        if (vivoStyle) {
            return getAppName();
        } else {
            return account;
        }
    }

    /**
     * Leaves the built notification unchanged.
     */
    @Override
    public void decorateNotification(Notification notification, int notificationId) {

    }

    /**
     * The mapping is recorded before the id is computed so that handleSessionAck and
     * cancelAllNotifications can later find the notification. A null message records nothing and
     * yields id 0.
     */
    @Override
    public int getNotificationId(IMMessage msg) {
        if (msg != null) {
            uuidByServerId.put(msg.getServerId(), msg.getUuid());
        }

        return getNotifyId(msg);
    }

    private int getNotifyId(IMMessage msg) {
        return msg != null ? toNotifyId(msg.getServerId()) : 0;
    }

    /**
     * Keeps the low 32 bits and takes the absolute value. For example, server id 4294967301 (2^32
     * + 5) casts to 5 and gives id 5, the same id as server id 5. Integer.MIN_VALUE stays negative
     * because Math.abs cannot negate it.
     */
    private int toNotifyId(long serverId) {
        return Math.abs((int) serverId);
    }

    @Override
    public PendingIntent createPendingIntent(Map<String, IMMessage> messages) {
        // Stays null when the map is null or empty, which makes the request code below 0.
        IMMessage lastMsg = null;

        Intent it = new Intent();
        it.setComponent(MessageNotifier.getLaunchComponent());
        if (messages != null && messages.size() > 0) {
            // Uses the first value in the map's iteration order. Values must be IMMessageImpl
            // instances, or the cast throws ClassCastException.
            lastMsg = (IMMessageImpl) messages.values().toArray()[0];
            ArrayList<IMMessage> notifyMessages = new ArrayList<>();
            notifyMessages.add(lastMsg);

            StatusBarNotificationConfig statusBarNotificationConfig = SdkContext.getOptions().statusBarNotificationConfig;
            NotificationExtraTypeEnum extraType = statusBarNotificationConfig != null ? statusBarNotificationConfig.notificationExtraType : null;
            // Falls back to MESSAGE when there is no config or its notificationExtraType is null.
            if (extraType == null) {
                extraType = NotificationExtraTypeEnum.MESSAGE;
            }
            switch (extraType) {
                // JSON_ARR_STR sends a JSON array string from buildMessagesJson, so the receiver
                // needs no message classes. Every other type sends the ArrayList itself under a
                // different key.
                case JSON_ARR_STR: {
                    String notificationMessages = buildMessagesJson(notifyMessages);
                    // Each extra key is its literal with the last two characters moved to the
                    // front.
                    String keyRest = "m.netease.nim.EXTRA.NOTIFY_SESSION_CONTENTco".substring(0, 42);
                    it.putExtra("m.netease.nim.EXTRA.NOTIFY_SESSION_CONTENTco".substring(42, 44).concat(keyRest), notificationMessages);
                    break;
                }
                default: {
                    String keyRest = "m.netease.nim.EXTRA.NOTIFY_CONTENTco".substring(0, 34);
                    it.putExtra("m.netease.nim.EXTRA.NOTIFY_CONTENTco".substring(34, 36).concat(keyRest), notifyMessages);
                    break;
                }

            }
        }
        // SINGLE_TOP with CLEAR_TOP lets an existing launch activity receive the intent instead of
        // a new instance being stacked on top.
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.setAction(CommonUtils.decodeText("droid.intent.action.VIEWan"));
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent. Android 12
        // and later require either FLAG_IMMUTABLE or FLAG_MUTABLE.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        Logger.logInfo(CommonUtils.decodeText("foldedNotificationUn"), CommonUtils.decodeText("ndingIntent.getActivity Flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLEPe"));

        // The request code is the message's notification id. Each message's PendingIntent
        // therefore differs, and updating one does not overwrite another message's extras.
        return PendingIntent.getActivity(context, getNotifyId(lastMsg), it, flag);
    }

    @Override
    public void handleSessionAck(NotificationManager notificationManager, NotifyTask notifyTask) {
        // Type 0 cancels every tracked notification and type 2 cancels only acknowledged ones. Any
        // other type is ignored.
        switch (notifyTask.getType()) {
            case 0:
                cancelAllNotifications(notificationManager);
                break;
            case 2:
                List<SessionAckInfo> ackInfos = notifyTask.getAckInfos();
                // With nothing tracked there is nothing to cancel, so this only logs.
                if (CollectionUtils.isEmpty(uuidByServerId.keySet())) {
                    int tagCut = 20 - 2 % 20;
                    String tagRest = "foldedNotificationUn".substring(0, tagCut);
                    String tag = "foldedNotificationUn".substring(tagCut, 20).concat(tagRest);
                    int msgCut = 40 - 2 % 40;
                    String msgRest = "move notification with no notificationre".substring(0, msgCut);
                    Logger.logInfo(tag, "move notification with no notificationre".substring(msgCut, 40).concat(msgRest));
                } else {
                    // A null or empty ack list cancels nothing.
                    if (!CollectionUtils.isEmpty(ackInfos)) {
                        // Looks up the stored messages by the tracked uuids, with nulls skipped,
                        // to get the session id, session type and time needed for ack matching.
                        List<IMMessage> msgs = MsgDBHelper.queryMsgListByUuid(CollectionUtils.mapToListSkipNulls(uuidByServerId.values(), true, input -> input));
                        List<IMMessage> ackedMessages = CollectionUtils.filterToList(msgs, msg -> isMessageAcked(ackInfos, msg));
                        for (IMMessage msg : ackedMessages) {
                            long serverId = msg.getServerId();
                            // Cancels by the shared tag and the derived id, then forgets the
                            // server id so the entry is not cancelled twice.
                            notificationManager.cancel(NotificationIds.INSTANCE.getTag(), toNotifyId(serverId));
                            uuidByServerId.remove(serverId);
                        }
                    }

                }
                break;
        }
    }

    /**
     * Cancels every tracked notification and empties the map, logging in both the empty and
     * non-empty cases.
     */
    public void cancelAllNotifications(NotificationManager notificationManager) {
        Set<Long> serverIds = uuidByServerId.keySet();
        if (CollectionUtils.isEmpty(serverIds)) {
            int tagCut = 20 - 2 % 20;
            String tagRest = "foldedNotificationUn".substring(0, tagCut);
            String tag = "foldedNotificationUn".substring(tagCut, 20).concat(tagRest);
            int msgCut = 39 - 2 % 39;
            String msgRest = "earNotifications with no notificationcl".substring(0, msgCut);
            Logger.logInfo(tag, "earNotifications with no notificationcl".substring(msgCut, 39).concat(msgRest));
        } else {
            // Removing through the key set's iterator removes the entry from the map itself and
            // avoids ConcurrentModificationException.
            Iterator<Long> it = serverIds.iterator();
            while (it.hasNext()) {
                Long serverId = it.next();
                notificationManager.cancel(NotificationIds.INSTANCE.getTag(), toNotifyId(serverId));
                it.remove();
            }
            // tagCut is 20 - 2 % 20 = 18, so the last two characters of the literal move to the
            // front. The message strings below are built the same way.
            int tagCut = 20 - 2 % 20;
            String tagRest = "foldedNotificationUn".substring(0, tagCut);
            String tag = "foldedNotificationUn".substring(tagCut, 20).concat(tagRest);
            int msgCut = 18 - 2 % 18;
            String msgRest = "earNotificationscl".substring(0, msgCut);
            Logger.logInfo(tag, "earNotificationscl".substring(msgCut, 18).concat(msgRest));
        }
    }

    public static Boolean isMessageAcked(List ackInfos, IMMessage msg) {
        return matchesAckList(ackInfos, msg);
    }

    /**
     * Returns false for a null message, an empty session id or a null session type. Otherwise it
     * returns true when any ack in the list matches. Checking the id here guarantees the non-empty
     * sessionId that matchesAckInfo calls equals on.
     */
    private static Boolean matchesAckList(List ackInfos, IMMessage msg) {
        if (msg == null) {
            return Boolean.FALSE;
        }
        String sessionId = msg.getSessionId();
        SessionTypeEnum sessionType = msg.getSessionType();
        if (TextUtils.isEmpty(sessionId) || sessionType == null) {
            return Boolean.FALSE;
        }

        long msgTime = msg.getTime();
        return CollectionUtils.anyMatch(ackInfos, ack -> isAckOf(sessionId, sessionType, msgTime, (SessionAckInfo) ack));
    }

    public static Boolean isAckOf(String sessionId, SessionTypeEnum sessionType, long time, SessionAckInfo ackInfo) {
        return matchesAckInfo(sessionId, sessionType, time, ackInfo);
    }

    /**
     * An ack matches when the session id and type are equal and the message is not newer than the
     * ack. With ack time 1000, a message at 1000 matches and one at 1001 does not. A null ack
     * never matches.
     */
    private static Boolean matchesAckInfo(String sessionId, SessionTypeEnum sessionType, long timestamp, SessionAckInfo ackInfo) {
        return (ackInfo == null || !sessionId.equals(ackInfo.getSessionId()) || sessionType != ackInfo.getSessionType() || timestamp > ackInfo.getTime()) ? Boolean.FALSE : true;
    }

}
