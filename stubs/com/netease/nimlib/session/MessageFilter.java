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
        Object type = value instanceof SessionTypeEnum ? ((SessionTypeEnum) value).getValue() : value;
        return type + "|" + sessionId;
    }

    public static String buildSessionKey(SessionTypeEnum sessionType, String sessionId) {
        return (sessionType == null ? "" : String.valueOf(sessionType.getValue())) + "|" + sessionId;
    }

    public static String encodeMap(HashMap<String, Object> otherValues) {
        return otherValues == null ? null : new org.json.JSONObject(otherValues).toString();
    }

    public static List<IMMessageImpl> filterMessages(List<IMMessageImpl> deletedHistoryMessages, boolean bValue) {
        return null;
    }

    public static java.util.Map<String, Object> fromJson(Object string) {
        return string == null ? null : jsonToMap(String.valueOf(string));
    }

    public static String listToString(List<String> forcePushIds) {
        return forcePushIds == null ? null : new org.json.JSONArray(forcePushIds).toString();
    }

    public static String mapToString(HashMap<Integer, Object> map) {
        if (map == null) {
            return null;
        }
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            for (Map.Entry<Integer, Object> entry : map.entrySet()) {
                json.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (org.json.JSONException e) {
            return null;
        }
        return json.toString();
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
        return jsonToMap(attach);
    }

    public static java.util.Map<String, Object> parseExtension(Object message) {
        return message instanceof String ? jsonToMap((String) message) : null;
    }

    public static Pair<SessionTypeEnum, String> parseSessionKey(String input) {
        if (input == null) {
            return null;
        }
        int split = input.indexOf('|');
        if (split <= 0) {
            return null;
        }
        try {
            int type = Integer.parseInt(input.substring(0, split));
            return new Pair<>(SessionTypeEnum.typeOfValue(type), input.substring(split + 1));
        } catch (NumberFormatException e) {
            return null;
        }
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
        if (extension instanceof Map) {
            return new org.json.JSONObject((Map<?, ?>) extension).toString();
        }
        return extension == null ? null : String.valueOf(extension);
    }

    public static Object toMap(String string) {
        return jsonToMap(string);
    }

    public static RecentSession3 toRecentSession(IMMessageImpl msg) {
        return null;
    }

    public static RecentSession3 updateRecentSession(IMMessageImpl iMMessageImpl) {
        return null;
    }

    public static void updateRecentStatus(IMMessageImpl waitingMessage, Object object, long t) {
    }

    // The JSON object text as a map (objects as maps, arrays as lists); null when it is none.
    private static Map<String, Object> jsonToMap(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return objectToMap(new org.json.JSONObject(text));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    private static Map<String, Object> objectToMap(org.json.JSONObject json) throws org.json.JSONException {
        Map<String, Object> map = new HashMap<>();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonValue(json.get(key)));
        }
        return map;
    }

    private static Object jsonValue(Object value) throws org.json.JSONException {
        if (value instanceof org.json.JSONObject) {
            return objectToMap((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(jsonValue(array.get(i)));
            }
            return list;
        }
        return value == org.json.JSONObject.NULL ? null : value;
    }
}
