/*
 * Builds and sends call and messaging analytics events and keeps a map of pending calls keyed by
 * call id. register stores an entry and getPendingCall reads it. reportCallStatus sends the status
 * event and then removes the entry, so an entry lives from registration until that call's status
 * is reported. buildSendMessage and reportSession also record a chat entry through ChatHistory.
 * buildSendMessage returns its logger unsent, leaving the send to the caller.
 */
package analytics;

import app.callreport.RecentValueLog;
import app.config11.HangupReason;
import app.config11.CallType;
import app.analytics4.EventLogger;
import app.gift7.ChatHistory;
import coupon.CouponDetail;
import strings.StringDecoder;

import java.util.HashMap;
import java.util.LinkedHashMap;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.Transfer;

public final class CallEventTracker {
    /**
     * Insertion-ordered, raw-typed map from call id to a string value; among these methods only
     * reportCallStatus removes entries, so ids that are registered but never reported stay in it.
     */
    public static final LinkedHashMap pendingCalls = new LinkedHashMap();

    static {
        new LinkedHashMap();
        new LinkedHashMap();
        new LinkedHashMap();
    }

    /**
     * Returns null when the id was never registered or its status has already been reported.
     */
    public static String getPendingCall(String callId) {
        return (String) pendingCalls.get(callId);
    }

    /**
     * The chat entry is recorded before the event is built, and the returned logger holds the five
     * fields but is not sent here; couponDetail must be non-null because its value is read.
     */
    public static EventLogger buildSendMessage(String userId, String peerId, String type, channel.CallChannelValues couponDetail, String messageId, long time) {
        ChatHistory.recordChat(time, peerId, StringDecoder.decode("chatt_"), 0L, StringDecoder.decode("tiveac"));
        HashMap map = new HashMap();
        map.put(StringDecoder.decode("omuidfr"), userId);
        map.put(StringDecoder.decode("uidto"), peerId);
        map.put(StringDecoder.decode("gtypems"), type);
        map.put(StringDecoder.decode("gwayms"), couponDetail.getValue());
        map.put(StringDecoder.decode("gidms"), messageId);
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("g_user_sendms"));
        eventLogger.putAll(map);
        return eventLogger;
    }

    public static void register(String callId, String value) {
        pendingCalls.put(callId, value);
    }

    /**
     * Picks the sub-type in a fixed order: a random match wins even when a transfer is present,
     * then a transfer whose agent exists, otherwise the default; each literal is rebuilt by moving
     * its last two characters to the front.
     */
    public static String getCallSubType(CallExtraInfo callExtraInfo) {
        if (callExtraInfo.getRandomMatch()) {
            String head = "p_cardex".substring(0, 6);
            return "p_cardex".substring(6, 8).concat(head);
        }
        if (callExtraInfo.getTransfer() != null) {
            Transfer transfer = callExtraInfo.getTransfer();
            if (transfer != null && transfer.isAgentExist()) {
                String head = "p_recap".substring(0, 5);
                return "p_recap".substring(5, 7).concat(head);
            }
        }
        String head = "ivate_callpr".substring(0, 10);
        return "ivate_callpr".substring(10, 12).concat(head);
    }

    /**
     * Records a chat entry for the peer at the given time, with both string arguments rebuilt from
     * rotated literals in the same way as getCallSubType.
     */
    public static void reportSession(String peerId, long time) {
        String chatHead = "chatt_".substring(0, 4);
        String chatKey = "chatt_".substring(4, 6).concat(chatHead);
        String stateHead = "ssivepa".substring(0, 5);
        ChatHistory.recordChat(time, peerId, chatKey, 0L, "ssivepa".substring(5, 7).concat(stateHead));
    }

    /**
     * Flattens the call outcome into string fields, sends the event, then drops the call from
     * pendingCalls. callType, callState, callExtraInfo and its call scene are dereferenced and
     * must be non-null, while resultCode, the transfer and the per-minute price may be null and
     * then yield null fields.
     */
    public static void reportCallStatus(String userId, String callId, int waitTime, int callTime, CallType callType, HangupReason callState, boolean firstFlag, boolean incoming, String extra, Integer resultCode, boolean online, CallExtraInfo callExtraInfo) {
        HashMap map = new HashMap();
        map.put(StringDecoder.decode("rget_uidta"), userId);
        map.put(StringDecoder.decode("it_timewa"), String.valueOf(waitTime));
        map.put(StringDecoder.decode("ll_timeca"), String.valueOf(callTime));
        map.put(StringDecoder.decode("lltypeca"), callType.name());
        map.put(StringDecoder.decode("atusst"), String.valueOf(callState.getCode()));
        map.put(StringDecoder.decode("t0ex"), String.valueOf(firstFlag));
        map.put(StringDecoder.decode("line_statuson"), String.valueOf(online));
        map.put(StringDecoder.decode("_incomingis"), String.valueOf(incoming));
        map.put(StringDecoder.decode("at_idch"), callId);
        map.put(StringDecoder.decode("enesc"), extra);
        map.put(StringDecoder.decode("ll_modeca"), callExtraInfo.getCallScene().getValue());
        map.put(StringDecoder.decode("ll_codeca"), resultCode != null ? resultCode.toString() : null);
        // Captures the current contents of RecentValueLog.values as one string at send time.
        map.put(StringDecoder.decode("cordre"), RecentValueLog.values.toString());
        map.put(StringDecoder.decode("chor_idan"), callExtraInfo.getTransfer() != null ? callExtraInfo.getTransfer().getAnchorId() : null);
        map.put(StringDecoder.decode("ll_tag_idca"), callExtraInfo.getCallTagId());
        map.put(StringDecoder.decode("ll_sub_typeca"), getCallSubType(callExtraInfo));
        map.put(StringDecoder.decode("ll_min_priceca"), callExtraInfo.getSpeciePerMin() != null ? callExtraInfo.getSpeciePerMin().toString() : null);
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("er_call_status"));
        eventLogger.putAll(map);
        EventLogger.sendDefault(eventLogger, false, 3);
        // Runs after sending; for an id that was never registered the removal simply does nothing.
        pendingCalls.remove(callId);
    }
}
