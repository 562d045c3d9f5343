// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.MessageFilter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import android.util.Pair;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFilter {

    public static Object buildRecentContact(IMMessageImpl any, int historyUnreadCount) {
        return null;
    }

    public static String buildSessionKey(String sessionId, Object value) {
        return null;
    }

    public static String buildSessionKey(SessionTypeEnum sessionType, String sessionId) {
        return null;
    }

    public static String encodeMap(HashMap<String, Object> otherValues) {
        return null;
    }

    public static List<IMMessageImpl> filterMessages(List<IMMessageImpl> deletedHistoryMessages, boolean bValue) {
        return null;
    }

    public static java.util.Map<String, Object> fromJson(Object string) {
        return null;
    }

    public static String listToString(List<String> forcePushIds) {
        return null;
    }

    public static String mapToString(HashMap<Integer, Object> map) {
        return null;
    }

    public static void notifyRecentRemoved(IMMessageImpl latestMessage) {
    }

    public static void notifyRecentRemoved(IMMessage message) {
    }

    public static void notifyRevokeSync(IMMessageImpl latestMessage) {
    }

    public static void notifyRevokeSync(IMMessage message) {
    }

    public static void onMessageDeleted(IMMessage iMMessage) {
    }

    public static void onMessagesDeleted(List<IMMessage> messageList, boolean bValue) {
    }

    public static void onReceivedMessages(ArrayList<IMMessageImpl> messages) {
    }

    public static void onReceivedPackets(List list) {
    }

    public static Map<String, Object> parseAttach(String attach) {
        return null;
    }

    public static java.util.Map<String, Object> parseExtension(Object message) {
        return null;
    }

    public static Pair<SessionTypeEnum, String> parseSessionKey(String input) {
        return null;
    }

    public static Object prepareForNotify(IMMessageImpl waitingMessage) {
        return null;
    }

    public static void prepareForReply(IMMessageImpl waitingMessage, Object resCode) {
    }

    public static boolean removeRecentSession(IMMessageImpl latestMessage, boolean bValue) {
        return false;
    }

    public static com.netease.nimlib.session.RecentSession3 resetRecentContact(Object sessionId, Object sessionType, RecentSession3 recentSession) {
        return null;
    }

    public static boolean shouldIgnore(IMMessage iMMessage) {
        return false;
    }

    public static boolean shouldNotify(RevokeMsgNotification notification) {
        return false;
    }

    public static Object toJson(Object extension) {
        return null;
    }

    public static Object toMap(String string) {
        return null;
    }

    public static RecentSession3 toRecentSession(IMMessageImpl msg) {
        return null;
    }

    public static RecentSession3 updateRecentSession(IMMessageImpl iMMessageImpl) {
        return null;
    }

    public static void updateRecentStatus(IMMessageImpl waitingMessage, Object object, long t) {
    }
}
