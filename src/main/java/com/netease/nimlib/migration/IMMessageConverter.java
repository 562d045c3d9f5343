/*
 * Converts a message to JSON keyed by numeric field ids, and rebuilds a message from such JSON.
 * toJson flattens the message with toFieldMap and passes the integer-keyed map to
 * MessageFilter.mapToString. fromJson goes the other way: jsonToPacket loads every JSON entry into
 * a PushPacket, and MessageConverter.fromPacket turns that packet into a message. Many optional
 * fields are left out of the map when they are empty, null or not positive, so the JSON tends to
 * hold only fields that carry a value.
 */
package com.netease.nimlib.migration;

import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.ai.AIRagUtils;
import com.netease.nimlib.push.PushChannelInfo;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageRobotInfo;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.TimeConsumingStatistics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IMMessageConverter {

    public static String toJson(IMMessage msg) {
        // The argument must be an IMMessageImpl, because it is cast before flattening.
        HashMap<Integer, Object> map = toFieldMap((IMMessageImpl) msg);
        return MessageFilter.mapToString(map);
    }

    public static PushPacket jsonToPacket(String json) {
        PushPacket packet;
        try {
            packet = new PushPacket();
            JSONObject object = new JSONObject(json);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Every JSON key must be a numeric string, since it is parsed as the packet's
                // integer field id.
                int fieldId = Integer.valueOf(key);
                // Values are stored as text through String.valueOf, whatever their JSON type; for
                // example {"8":0} puts field 8 as "0".
                packet.put(fieldId, String.valueOf(object.get(key)));
            }
            return packet;
        } catch (JSONException e) {
            // Malformed JSON only prints the stack trace, and null is returned, which fromJson
            // passes on to its caller.
            e.printStackTrace();
        }
        return null;
    }

    public static IMMessageImpl fromJson(String json) {
        PushPacket packet = jsonToPacket(json);
        if (packet == null) {
            return null;
        }
        return MessageConverter.fromPacket(packet, false, false);
    }

    /**
     * Keys are the same numeric field ids that fromPacket reads back. Values mix ints, longs,
     * strings and one boolean, and mapToString renders them as they are.
     */
    private static HashMap<Integer, Object> toFieldMap(IMMessageImpl msg) {
        HashMap<Integer, Object> fieldMap = new HashMap<>();
        // Session and message types are stored as their numeric values, not as enum names.
        fieldMap.put(0, msg.getSessionType().getValue());
        fieldMap.put(1, msg.getSessionId());
        fieldMap.put(2, msg.getFromAccount());
        fieldMap.put(4, msg.getFromClientType());

        // Field 5 (the sending device id) is written only for a session whose id equals the
        // current account.
        if (msg.getSessionId().equals(SdkContext.getAccount())) {
            fieldMap.put(5, PushChannelInfo.getOrCreateDeviceId());
        }

        String nick = msg.getFromNick();
        // Each TextUtils.isEmpty check drops both null and "" values, so after a round trip the
        // two cannot be told apart.
        if (!TextUtils.isEmpty(nick)) {
            fieldMap.put(6, nick);
        }
        fieldMap.put(7, msg.getTime());
        fieldMap.put(8, msg.getMsgType().getValue());
        String contentValue = msg.getContent();
        if (!TextUtils.isEmpty(contentValue)) {
            fieldMap.put(9, contentValue);
        }
        String attachValue = msg.getAttachStr(true);
        if (!TextUtils.isEmpty(attachValue)) {
            fieldMap.put(10, attachValue);
        }
        fieldMap.put(11, msg.getUuid());
        fieldMap.put(12, msg.getServerId());

        String remoteValue = msg.getRemoteExtensionStr();
        if (!TextUtils.isEmpty(remoteValue)) {
            fieldMap.put(15, remoteValue);
        }
        String pushPayload = msg.getPushPayloadStr();
        if (!TextUtils.isEmpty(pushPayload)) {
            fieldMap.put(16, pushPayload);
        }
        String pushContent = msg.getPushContent();
        if (!TextUtils.isEmpty(pushContent)) {
            fieldMap.put(17, pushContent);
        }

        MemberPushOption memberPushOption = msg.getMemberPushOption();
        if (memberPushOption != null) {
            List<String> forcePushIds = memberPushOption.getForcePushList();
            String forcePushIdStrings;
            // When the option has no explicit list, field 18 gets a fixed marker string instead of
            // a joined account list.
            if (forcePushIds == null) {
                int split = 9 - 2 % 9;
                String head = "@all@%##%".substring(0, split);
                forcePushIdStrings = "@all@%##%".substring(split, 9).concat(head);
            } else {
                forcePushIdStrings = MessageFilter.listToString(forcePushIds);
            }
            // Fields 18 to 20 are written together whenever a push option exists, even if field
            // 19's content is null.
            fieldMap.put(18, forcePushIdStrings);
            fieldMap.put(19, memberPushOption.getForcePushContent());
            fieldMap.put(20, memberPushOption.isForcePush() ? 1 : 0);
        }

        NIMAntiSpamOption antiSpamOption = msg.getNIMAntiSpamOption();
        if (antiSpamOption != null) {
            if (!TextUtils.isEmpty(antiSpamOption.content)) {
                // Field 21 is set to 1 only alongside field 22, when anti-spam content is present.
                fieldMap.put(21, 1);
                fieldMap.put(22, antiSpamOption.content);
            }
            if (!TextUtils.isEmpty(antiSpamOption.antiSpamConfigId)) {
                fieldMap.put(23, antiSpamOption.antiSpamConfigId);
            }
            // The enable flag is written as 1 or 0 for any non-null anti-spam option, even when
            // both text fields are absent.
            fieldMap.put(25, antiSpamOption.enable ? 1 : 0);
        }

        // Fields 106, 28 and 39 are always written, as 1 or 0, whatever the rest of the message
        // holds.
        fieldMap.put(106, msg.isInBlackList() ? 1 : 0);

        CustomMessageConfig config = msg.getConfig();
        if (config != null) {
            fieldMap.put(107, config.enablePush ? 1 : 0);
            fieldMap.put(109, config.enableUnreadCount ? 1 : 0);
            fieldMap.put(110, config.enablePushNick ? 1 : 0);
        }

        fieldMap.put(28, msg.isSessionUpdate() ? 1 : 0);

        MsgThreadOption threadOption = msg.getThreadOption();
        // Reply and thread fields 29 to 38 are copied only when isThread() returns false.
        if (!msg.isThread()) {
            fieldMap.put(29, threadOption.getReplyMsgFromAccount());
            fieldMap.put(30, threadOption.getReplyMsgToAccount());
            fieldMap.put(31, threadOption.getReplyMsgTime());
            fieldMap.put(32, threadOption.getReplyMsgIdServer());
            fieldMap.put(33, threadOption.getReplyMsgIdClient());
            fieldMap.put(34, threadOption.getThreadMsgFromAccount());
            fieldMap.put(35, threadOption.getThreadMsgToAccount());
            fieldMap.put(36, threadOption.getThreadMsgTime());
            fieldMap.put(37, threadOption.getThreadMsgIdServer());
            fieldMap.put(38, threadOption.getThreadMsgIdClient());
        }

        fieldMap.put(39, msg.isDeleted() ? 1 : 0);
        String callbackExtension = msg.getCallbackExtension();
        if (!TextUtils.isEmpty(callbackExtension)) {
            fieldMap.put(40, callbackExtension);
        }

        int subType = msg.getSubtype();
        // A subtype of 0 or below is omitted, so it reads back as absent rather than as 0.
        if (subType > 0) {
            fieldMap.put(41, subType);
        }
        String yidunAntiCheating = msg.getYidunAntiCheating();
        if (!TextUtils.isEmpty(yidunAntiCheating)) {
            fieldMap.put(42, yidunAntiCheating);
        }

        String env = msg.getEnv();
        if (!TextUtils.isEmpty(env)) {
            fieldMap.put(43, env);
        }
        String yidunAntiSpamExt = msg.getYidunAntiSpamExt();
        if (!TextUtils.isEmpty(yidunAntiSpamExt)) {
            fieldMap.put(44, yidunAntiSpamExt);
        }
        String yidunAntiSpamRes = msg.getYidunAntiSpamRes();
        if (!TextUtils.isEmpty(yidunAntiSpamRes)) {
            fieldMap.put(45, yidunAntiSpamRes);
        }
        TimeConsumingStatistics timeConsumingStatistics = msg.getTimeConsumingStatistics();
        if (timeConsumingStatistics != null) {
            // Only the summary's string form is kept, not the statistics object.
            fieldMap.put(46, timeConsumingStatistics.getSummary().toString());
        }

        MessageRobotInfo robotInfo = msg.getRobotInfo();
        if (robotInfo != null) {
            fieldMap.put(47, robotInfo.getFunction());
            fieldMap.put(48, robotInfo.getTopic());
            fieldMap.put(49, robotInfo.getCustomContent());
            fieldMap.put(50, robotInfo.getAccount());
        }

        NIMMessageAIConfig aiConfig = msg.getAIConfig();
        if (aiConfig != null) {
            fieldMap.put(56, aiConfig.getAccountId());
            NIMMessageAIStatus aiStatus = aiConfig.getAIStatus();
            if (aiStatus != null) {
                // Field 55 is written only for a non-null status, while fields 56, 65, 66 and 67
                // are written for any non-null AI config; field 65 stays a boolean rather than 1
                // or 0.
                fieldMap.put(55, aiStatus.getValue());
            }
            fieldMap.put(65, aiConfig.isAIStream());
            fieldMap.put(66, AIRagUtils.ragsToString(aiConfig.getAIRAGs()));
            fieldMap.put(67, aiConfig.getAIStreamStatus().getValue());
        }

        // The AI error code and the modify time are written only when positive, so 0 is never
        // stored for them.
        if (msg.getAIErrorCode() > 0) {
            fieldMap.put(61, msg.getAIErrorCode());
        }
        long modifyTime = msg.getModifyTime();
        if (modifyTime > 0) {
            fieldMap.put(62, modifyTime);
        }
        String modifyAccountId = msg.getModifyAccountId();
        if (!TextUtils.isEmpty(modifyAccountId)) {
            fieldMap.put(63, modifyAccountId);
        }
        return fieldMap;
    }
}
