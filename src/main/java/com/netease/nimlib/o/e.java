/*
 * Serialises clock-sync events to JSON strings, hands them to com.netease.nimlib.ipc.e.c, and
 * turns received strings back into calls on a d. Three event types exist: 0 asks for a refresh
 * with a force flag, 1 carries a serial id with its request-sent time, and 2 carries a serial id
 * with its response-received time. The public senders are synchronized on the class. The parser
 * a(d, String) dispatches type 0 to d.a(a, boolean), type 1 to d.a(short, long) and type 2 to
 * d.b(short, long).
 */
package com.netease.nimlib.o;

import org.json.JSONException;
import org.json.JSONObject;

import app.thumbnail.CommonUtils;

public class e {

    /**
     * Sends the type 0 refresh event built by b(boolean).
     */
    public static synchronized void a(final boolean forceRequest) {
        com.netease.nimlib.ipc.e.c(b(forceRequest));
    }

    /**
     * Sends the type 2 event. The public b pairs with the private d, and the public a(short,long)
     * pairs with the private c.
     */
    public static synchronized void b(final short serialId, final long timestamp) {
        com.netease.nimlib.ipc.e.c(d(serialId, timestamp));
    }

    /**
     * Builds the type 1 event. On JSONException the error is logged, and the keys already added
     * are still returned as the string.
     */
    private static String c(final short serialId, final long timestamp) {
        JSONObject json = new JSONObject();
        try {
            json.put(CommonUtils.decodeText("Y_IPC_EVENT_TYPEKE"), 1);
            json.put(CommonUtils.decodeText("Y_PROTOCOL_SERIAL_IDKE"), serialId);
            json.put(CommonUtils.decodeText("Y_REQUEST_SENT_TIMESTAMPKE"), timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
            String tagHead = "pUtilsNt".substring(0, 6);
            String tag = "pUtilsNt".substring(6, 8).concat(tagHead);
            String formatHead = "cRequestSentJsonString timestamp %s JSONException %sip".substring(0, 52);
            com.netease.nimlib.log.c.b.a.d(tag, String.format("cRequestSentJsonString timestamp %s JSONException %sip".substring(52, 54).concat(formatHead), timestamp, e));
        }
        return json.toString();
    }

    /**
     * Builds the type 2 event, with the same partial result on JSONException as c(short,long).
     */
    private static String d(final short serialId, final long timestamp) {
        JSONObject json = new JSONObject();
        try {
            json.put(CommonUtils.decodeText("Y_IPC_EVENT_TYPEKE"), 2);
            json.put(CommonUtils.decodeText("Y_PROTOCOL_SERIAL_IDKE"), serialId);
            json.put(CommonUtils.decodeText("Y_RESPONSE_RECEIVED_TIMESTAMPKE"), timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
            String tagHead = "pUtilsNt".substring(0, 6);
            String tag = "pUtilsNt".substring(6, 8).concat(tagHead);
            String formatHead = "cResponseReceivedJsonString timestamp %s JSONException %sip".substring(0, 57);
            com.netease.nimlib.log.c.b.a.d(tag, String.format("cResponseReceivedJsonString timestamp %s JSONException %sip".substring(57, 59).concat(formatHead), timestamp, e));
        }
        return json.toString();
    }

    /**
     * Sends the type 1 event built by c(short,long).
     */
    public static synchronized void a(final short serialId, final long timestamp) {
        com.netease.nimlib.ipc.e.c(c(serialId, timestamp));
    }

    /**
     * A refresh event carries no serial id. The parser accepts that because it handles type 0
     * before reading one.
     */
    private static String b(final boolean forceRequest) {
        JSONObject json = new JSONObject();
        try {
            int typeKeySplit = 18 - 2 % 18;
            String typeKeyHead = "Y_IPC_EVENT_TYPEKE".substring(0, typeKeySplit);
            json.put("Y_IPC_EVENT_TYPEKE".substring(typeKeySplit, 18).concat(typeKeyHead), 0);
            int forceKeySplit = 21 - 2 % 21;
            String forceKeyHead = "Y_NTP_REFRESH_FORCEKE".substring(0, forceKeySplit);
            json.put("Y_NTP_REFRESH_FORCEKE".substring(forceKeySplit, 21).concat(forceKeyHead), forceRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            int tagSplit = 8 - 2 % 8;
            String tagHead = "pUtilsNt".substring(0, tagSplit);
            String tag = "pUtilsNt".substring(tagSplit, 8).concat(tagHead);
            int formatSplit = 45 - 2 % 45;
            String formatHead = "cNotifyHeartBeatJsonString JSONException %sip".substring(0, formatSplit);
            com.netease.nimlib.log.c.b.a.d(tag, String.format("cNotifyHeartBeatJsonString JSONException %sip".substring(formatSplit, 45).concat(formatHead), e));
        }
        return json.toString();
    }

    /**
     * Returns true only when the event was dispatched to ntpClient. Malformed JSON, a missing or
     * unknown type, or a missing or negative serial id or timestamp all log and return false.
     */
    public static synchronized boolean a(final d ntpClient, String event) {
        try {
            JSONObject json = new JSONObject(event);
            int eventType = json.optInt(CommonUtils.decodeText("Y_IPC_EVENT_TYPEKE"), -1);
            if (eventType == -1) {
                com.netease.nimlib.log.c.b.a.e(CommonUtils.decodeText("pUtilsNt"), String.format(CommonUtils.decodeText("ndleNtpIpcEvent %s eventType invalid %sha"), event, eventType));
                return false;
            }
            if (eventType == 0) {
                boolean forceRefresh = json.optBoolean(CommonUtils.decodeText("Y_NTP_REFRESH_FORCEKE"), false);
                // The refresh runs without a callback. With force set, e() also republishes the
                // current sample at once, before any new response can arrive.
                ntpClient.a(null, forceRefresh);
                if (forceRefresh) {
                    ntpClient.e();
                }
                return true;
            }
            // Ints from 32768 to 65535 turn negative in the cast (40000 becomes -25536), so they
            // are rejected below like the default -1.
            final short serialId = (short) json.optInt(CommonUtils.decodeText("Y_PROTOCOL_SERIAL_IDKE"), -1);
            if (serialId <= -1) {
                com.netease.nimlib.log.c.b.a.e(CommonUtils.decodeText("pUtilsNt"), String.format(CommonUtils.decodeText("ndleNtpIpcEvent %s serial invalid %sha"), event, serialId));
                return false;
            }
            if (eventType == 1) {
                final long requestSentTimestamp = json.optLong(CommonUtils.decodeText("Y_REQUEST_SENT_TIMESTAMPKE"), -1L);
                // Zero passes here, but the record's validity test later requires a positive sent
                // time.
                if (requestSentTimestamp <= -1L) {
                    com.netease.nimlib.log.c.b.a.e(CommonUtils.decodeText("pUtilsNt"), String.format(CommonUtils.decodeText("ndleNtpIpcEvent %s requestSentTimestamp invalid %sha"), event, requestSentTimestamp));
                    return false;
                }
                ntpClient.a(serialId, requestSentTimestamp);
                return true;
            }
            if (eventType == 2) {
                final long responseReceivedTimestamp = json.optLong(CommonUtils.decodeText("Y_RESPONSE_RECEIVED_TIMESTAMPKE"), -1L);
                if (responseReceivedTimestamp <= -1L) {
                    com.netease.nimlib.log.c.b.a.e(CommonUtils.decodeText("pUtilsNt"), String.format(CommonUtils.decodeText("ndleNtpIpcEvent %s responseReceivedTimestamp invalid %sha"), event, responseReceivedTimestamp));
                    return false;
                }
                ntpClient.b(serialId, responseReceivedTimestamp);
                return true;
            }
            com.netease.nimlib.log.c.b.a.e(CommonUtils.decodeText("pUtilsNt"), String.format(CommonUtils.decodeText("ndleNtpIpcEvent %s no match caseha"), event));
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            String tagHead = "pUtilsNt".substring(0, 6);
            String tag = "pUtilsNt".substring(6, 8).concat(tagHead);
            String formatHead = "ndleNtpIpcEvent %s %sha".substring(0, 21);
            com.netease.nimlib.log.c.b.a.e(tag, String.format("ndleNtpIpcEvent %s %sha".substring(21, 23).concat(formatHead), event, e), e);
            return false;
        }
    }
}
