// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.MsgDBHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.QuickCommentOption;
import com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgDBHelper {

    // The SDK's message store, kept in memory for the life of the process: messages by uuid,
    // quick comments by message uuid, and the ids of revoked messages.
    private static final java.util.Map<String, IMMessage> MESSAGES = new java.util.HashMap<>();
    private static final java.util.Map<String, ArrayList<QuickCommentOption>> QUICK_COMMENTS = new java.util.HashMap<>();
    private static final java.util.Set<String> REVOKED = new java.util.HashSet<>();
    private static final List<SystemMessage> SYSTEM_MESSAGES = new ArrayList<>();
    public static boolean abTestSelected;

    public static void clearStickTopSession() {
    }

    public static void createTimeIndex(Object msgDatabase) {
    }

    public static void deleteCollectInfo(ArrayList<Long> sessionTimes) {
    }

    public static int deleteMessage(IMMessageImpl latestMessage) {
        if (latestMessage == null || latestMessage.getUuid() == null) {
            return 0;
        }
        synchronized (MESSAGES) {
            return MESSAGES.remove(latestMessage.getUuid()) == null ? 0 : 1;
        }
    }

    public static void deleteMsgPin(Object sessionKey) {
    }

    public static void deleteMsgPin(Object uuid, Object sessionKey) {
    }

    public static void deleteQuickComment(String uuid) {
        synchronized (QUICK_COMMENTS) {
            QUICK_COMMENTS.remove(uuid);
        }
    }

    public static void deleteQuickComment(String uuid, Object account, Object replyType) {
    }

    /** Deletes a session's messages from time fromTime up to time toTime (both included). */
    public static void deleteRangeHistory(Object sessionId, Object sessionType, int fromTime, Object toTime) {
        long to = ((Number) toTime).longValue();
        synchronized (MESSAGES) {
            java.util.Iterator<IMMessage> it = MESSAGES.values().iterator();
            while (it.hasNext()) {
                IMMessage m = it.next();
                if (inSession(m, (String) sessionId, (SessionTypeEnum) sessionType) && m.getTime() >= fromTime && m.getTime() <= to) {
                    it.remove();
                }
            }
        }
        com.netease.nimlib.standin.AccountStore store = com.netease.nimlib.standin.AccountStore.ofLoggedIn();
        if (store != null) {
            store.deleteRangeOf((String) sessionId, (SessionTypeEnum) sessionType, fromTime, to);
        }
    }

    private static boolean inSession(IMMessage m, String sessionId, SessionTypeEnum sessionType) {
        return m.getSessionType() == sessionType && m.getSessionId() != null && m.getSessionId().equals(sessionId);
    }

    public static void deleteStickTopSession(Object sessionId) {
    }

    public static void dropTimeIndex(Object msgDatabase) {
    }

    public static long getMessageTimeByUuid(String msgUuid) {
        IMMessage message = queryMessageByUuid(msgUuid);
        return message == null ? 0L : message.getTime();
    }

    public static boolean hasDeleteTag(String uuid) {
        return false;
    }

    public static void insertOrUpdateMessage(IMMessageImpl msg, boolean bValue) {
        if (msg == null || msg.getUuid() == null) {
            return;
        }
        synchronized (MESSAGES) {
            MESSAGES.put(msg.getUuid(), msg);
        }
    }

    public static void insertOrUpdateMessages(List<IMMessageImpl> newMessages, boolean bValue) {
        if (newMessages == null) {
            return;
        }
        for (IMMessageImpl msg : newMessages) {
            insertOrUpdateMessage(msg, bValue);
        }
    }

    public static Set<String> queryExistUuidsByUuids(ArrayList<PushPacket> newpacketList) {
        return null;
    }

    /** The session's last stored reliable segment (the caller's SessionReliableInfo); none here. */
    public static <T> T queryLastSessionReliableInfo(String sessionId, SessionTypeEnum sessionType) {
        return null;
    }

    /**
     * The session's latest message (the session type given by its value): the newest of those
     * kept here and in the logged-in account's history.
     */
    public static IMMessageImpl queryLatestMessage(String sessionId, Object value) {
        SessionTypeEnum type = SessionTypeEnum.typeOfValue(((Number) value).intValue());
        IMMessageImpl latest = null;
        synchronized (MESSAGES) {
            for (IMMessage m : MESSAGES.values()) {
                if (m instanceof IMMessageImpl && inSession(m, sessionId, type) && (latest == null || m.getTime() > latest.getTime())) {
                    latest = (IMMessageImpl) m;
                }
            }
        }
        com.netease.nimlib.standin.AccountStore store = com.netease.nimlib.standin.AccountStore.ofLoggedIn();
        IMMessageImpl kept = store == null ? null : store.latestOf(sessionId, type);
        if (kept != null && (latest == null || kept.getTime() > latest.getTime())) {
            latest = kept;
        }
        return latest;
    }

    /** Stored segments that may overlap the given one; none are stored here. */
    public static <T> List<T> queryMayOverLappedInfos(Object reliableInfo) {
        return new ArrayList<>();
    }

    public static IMMessage queryMessageByUuid(String uuid) {
        synchronized (MESSAGES) {
            return uuid == null ? null : MESSAGES.get(uuid);
        }
    }

    public static int queryMessageIdByUuid(Object uuid) {
        return 0;
    }

    public static ArrayList<IMMessage> queryMessageListEx(Object object, IMMessageImpl anchor, long fromTime, QueryDirectionEnum queryDirection, Object limit, Object object5) {
        return null;
    }

    public static List<IMMessageImpl> queryMessageListInSeqIdRange(long seqIdFrom, long seqIdTo, int[] ints, int[] ints3) {
        return null;
    }

    public static Map<String, SessionItem> queryMessageReceipt(List<String> sessionIds) {
        return null;
    }

    public static List<IMMessage> queryMsgListByUuid(ArrayList<String> arrayList) {
        List<IMMessage> result = new ArrayList<>();
        if (arrayList == null) {
            return result;
        }
        synchronized (MESSAGES) {
            for (String uuid : arrayList) {
                IMMessage message = uuid == null ? null : MESSAGES.get(uuid);
                if (message != null) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    public static Map<String, IMMessage> queryMsgMapByProperty(List<com.netease.nimlib.push.packet.body.PushPacket> messages) {
        return null;
    }

    public static Map<String, IMMessage> queryMsgMapByProperty(ArrayList<PushPacket> statusPackets) {
        return null;
    }

    /** Stored segments that contain the anchor; none are stored here. */
    public static <T> List<T> queryParentInfos(Object anchorReliableInfo) {
        return new ArrayList<>();
    }

    public static ArrayList<QuickCommentOption> queryQuickCommentByUuid(String uuid) {
        synchronized (QUICK_COMMENTS) {
            ArrayList<QuickCommentOption> list = uuid == null ? null : QUICK_COMMENTS.get(uuid);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /** The logged-in account's recent contact for the session (a copy), or null. */
    public static RecentSession3 queryRecentContact(String sessionId, SessionTypeEnum sessionType) {
        com.netease.nimlib.standin.AccountStore store = com.netease.nimlib.standin.AccountStore.ofLoggedIn();
        return store == null ? null : store.recentOf(sessionId, sessionType);
    }

    public static CharSequence queryRevokeMessage(String messageId) {
        synchronized (REVOKED) {
            return messageId != null && REVOKED.contains(messageId) ? messageId : null;
        }
    }

    public static int queryStatus(Object uuid, boolean bValue) {
        return 0;
    }

    /** The unread system messages of those saved in this process. */
    public static int querySystemMessageUnreadNum() {
        int count = 0;
        synchronized (SYSTEM_MESSAGES) {
            for (SystemMessage m : SYSTEM_MESSAGES) {
                if (m.isUnread()) {
                    count++;
                }
            }
        }
        return count;
    }

    public static void removeAllSessionReliableInfo() {
    }

    public static void removeSessionReliableInfo(ArrayList<Long> recordIds) {
    }

    public static void removeSessionReliableInfo(String sessionId, SessionTypeEnum sessionType) {
    }

    public static void saveCollectInfo(ArrayList<RecentSession2> sessions) {
    }

    public static void saveMessage(IMMessageImpl msg) {
        if (msg == null || msg.getUuid() == null) {
            return;
        }
        synchronized (MESSAGES) {
            MESSAGES.put(msg.getUuid(), msg);
        }
    }

    public static void saveMessageReceipt(List<SessionItem> validItems) {
    }

    public static boolean saveMessages(List deletedHistoryMessages) {
        return false;
    }

    public static boolean saveMessages(ArrayList<IMMessageImpl> messages) {
        return false;
    }

    public static void saveMsgPin(ArrayList<SessionMember> sessionMembers) {
    }

    public static void saveQuickComment(String uuid, ArrayList<QuickCommentOption> quickCommentList) {
        if (uuid == null) {
            return;
        }
        synchronized (QUICK_COMMENTS) {
            QUICK_COMMENTS.put(uuid, quickCommentList == null ? new ArrayList<>() : new ArrayList<>(quickCommentList));
        }
    }

    public static void saveRevokeMessage(String messageId) {
        if (messageId != null) {
            synchronized (REVOKED) {
                REVOKED.add(messageId);
            }
        }
    }

    public static void saveRoamMsgHasMore(ArrayList<RoamMsgHasMoreOption> optionList) {
    }

    public static void saveSendReceiptRecord(MessageReceipt receipt) {
    }

    public static long saveSessionReliableInfo(Object reliableInfo) {
        return 0;
    }

    public static void saveStickTopSession(StickTopSession stickTopSession) {
    }

    public static void saveStickTopSession(ArrayList<StickTopSessionInfo> stickTopSessionList) {
    }

    /** Keeps the system message in memory (this stand-in has no database). */
    public static void saveSystemMessage(SystemMessage systemMessage, int sysMsgType) {
        synchronized (SYSTEM_MESSAGES) {
            SYSTEM_MESSAGES.add(systemMessage);
        }
    }

    public static void setMessageStatus(Object messageId, int statusInt, long t, long id) {
    }

    public static void setMessageStatusCode(Object uuid, int code) {
    }

    public static void setRecentStatus(Object uuid, int statusInt, long t) {
    }

    public static void updateCollectInfo(Object recentSession) {
    }

    public static void updateMessage(IMMessageImpl updatedMessage) {
        if (updatedMessage == null || updatedMessage.getUuid() == null) {
            return;
        }
        synchronized (MESSAGES) {
            MESSAGES.put(updatedMessage.getUuid(), updatedMessage);
        }
    }

    public static void updateMessageCallbackExt(Object messageId, String ext) {
    }

    public static void updateMsgPin(Object uuid, Object sessionKey, String ext, long timestamp) {
    }

    public static void updateStickTopSession(Object sessionId, Object sessionType, Object ext, Object updateTime) {
    }

    public static void updateSyncSelfMessageStatus(ArrayList<IMMessageImpl> stasusMessages) {
    }
}
