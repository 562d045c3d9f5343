/*
 * Turns incoming chatroom messages into ChatRoomMessageImpl objects. They arrive either as
 * PushPacket values keyed by integer tags or as JSON objects keyed by the same numbers written as
 * strings. When the caller's flag is set, a message whose uuid the room's message manager already
 * holds is dropped and null is returned. Tag 1 is the uuid and tag 22 the room id, the same
 * numbering ChatRoomMessageSender writes. Dispatch and transfer go through MessageConverter with
 * ChatRoomMessageCallback, which forwards status and progress changes to RoomEventBus.
 */
package com.netease.nimlib.chatroom;

import android.text.TextUtils;

import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.net.transfer.task.TransferTask;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.TimeCostStatistics;
import com.netease.nimlib.transaction.Transaction;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 聊天室消息解析器
 */
public class ChatRoomMessageParser extends MessageConverter {

    /**
     * Created anew for each dispatchMessages or sendMessage call, so it holds no state and only
     * relays MessageConverter events to RoomEventBus.
     */
    public static class ChatRoomMessageCallback extends MessageConverter.MessageCallback {

        @Override
        public void onStatusChanged(IMMessageImpl msg, AttachStatusEnum status) {
            RoomEventBus.notifyMsgStatus(msg);
        }

        @Override
        public void onProgress(IMMessageImpl message, long total, long current) {
            // The bus takes total before current, the same order this callback receives them in.
            RoomEventBus.notifyAttachmentProgress(message.getUuid(), total, current);
        }

    }

    /**
     * Returns null only for a duplicate when upward is true. With upward false every packet is
     * parsed, even one already stored.
     */
    public static IMMessageImpl parsePacket(PushPacket msg, boolean upward) {
        // 重复消息直接丢弃
        if (upward && !isNewPacket(msg)) {
            return null;
        }

        ChatRoomMessageImpl imMessage = new ChatRoomMessageImpl();
        // Tags 1 to 4 hold uuid, type, attachment string and remote extension. Tag 3 also carries
        // the body of text and tip messages.
        imMessage.setUuid(msg.getString(1));
        imMessage.setMsgType(msg.getInteger(2));
        imMessage.setAttachStr(msg.getString(3));
        imMessage.setRemoteExtensionStr(msg.getString(4));

        // Tags 6 to 9 fill the sender extension. Tag 9 is a serialized map that
        // MessageFilter.toMap turns back into a map.
        ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
        extension.setRoleInfoTimeTag(msg.getLong(6));
        extension.setSenderNick(msg.getString(7));
        extension.setSenderAvatar(msg.getString(8));
        extension.setSenderExtension(MessageFilter.toMap(msg.getString(9)));
        imMessage.setChatRoomMessageExtension(extension);

        imMessage.setTime(msg.getLong(20));
        imMessage.setFromAccount(msg.getString(21));
        imMessage.setFromClientType(msg.getInteger(23));
        // Tag 22 is the room id, stored as the session id.
        imMessage.setSessionId(msg.getString(22));
        // Session type, success status and default attach status are fixed here whatever the
        // packet says, so a received message never starts out as sending or transferring.
        imMessage.setSessionType(SessionTypeEnum.ChatRoom);
        imMessage.setStatus(MsgStatusEnum.success);
        imMessage.setAttachStatus(AttachStatusEnum.def);

        // One option object is shared by tags 16, 11 and 14, and it is set on the message only if
        // at least one of them is present. Tag 16 means enabled only when its value is 1. For
        // example, 16=0 with 11="x" gives enable false and content "x".
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        if (msg.has(16)) {
            antiSpamOption.enable = msg.getInteger(16) == 1;
            imMessage.setNIMAntiSpamOption(antiSpamOption);
        }

        if (msg.has(11)) {
            antiSpamOption.content = msg.getString(11);
            imMessage.setNIMAntiSpamOption(antiSpamOption);
        }

        if (msg.has(14)) {
            antiSpamOption.antiSpamConfigId = msg.getString(14);
            imMessage.setNIMAntiSpamOption(antiSpamOption);
        }

        // The sender puts text and tip bodies in tag 3, so content is copied back from the
        // attachment string. Robot content comes from tag 13, and only when that tag exists.
        if (imMessage.getMsgType() == MsgTypeEnum.text || imMessage.getMsgType() == MsgTypeEnum.tip) {
            imMessage.setContent(imMessage.getAttachStr(false));
        } else if (imMessage.getMsgType() == MsgTypeEnum.robot && msg.has(13)) {
            imMessage.setContent(msg.getString(13));
        }

        CustomChatRoomMessageConfig config = new CustomChatRoomMessageConfig();
        if (msg.has(12)) {
            config.skipHistory = msg.getInteger(12) == 1;
        }
        // Only the presence of tag 25 is checked; its value is never read.
        if (msg.has(25)) {
            imMessage.setHighPriorityMessage();
        }

        if (msg.has(27)) {
            imMessage.setCallbackExtension(msg.getString(27));
        }

        if (msg.has(28)) {
            imMessage.setSubtype(msg.getInteger(28));
        }

        if (msg.has(29)) {
            imMessage.setYidunAntiCheating(msg.getString(29));
        }

        if (msg.has(30)) {
            imMessage.setEnv(msg.getString(30));
        }

        if (msg.has(31)) {
            imMessage.setNotifyTargetTags(msg.getString(31));
        }

        if (msg.has(32)) {
            imMessage.setYidunAntiSpamExt(msg.getString(32));
        }

        if (msg.has(33)) {
            imMessage.setYidunAntiSpamRes(msg.getString(33));
        }

        if (msg.has(38)) {
            // Ack is needed only when tag 38 equals 1.
            imMessage.setNeedHighPriorityMsgAck(msg.getInteger(38) == 1);
        }

        if (msg.has(39)) {
            imMessage.setTimeConsumingStatistics(TimeCostStatistics.parse(msg.getString(39)));
        }

        // Tag -3 carries extra info handed to the inherited fillExtraInfo.
        fillExtraInfo(imMessage, msg.getString(-3));

        return imMessage;
    }

    /**
     * An empty uuid always counts as new, so such messages are never dropped. Otherwise the uuid
     * is looked up in the message manager of the room named by tag 22.
     */
    private static boolean isNewPacket(PushPacket packet) {
        String receiverOrRoomId = packet.getString(22);
        String uuid = packet.getString(1);
        return TextUtils.isEmpty(uuid) || !RoomStore.getInstance().getMessageManager(receiverOrRoomId).containsUuid(uuid);
    }

    /**
     * Mirrors parsePacket for JSON, with keys as decimal strings such as "1" or "22". Missing keys
     * read as "" or 0 through optString and optInt. Unlike parsePacket, it does not read tags 27
     * to 33.
     */
    public static IMMessageImpl parseJson(JSONObject json, boolean isSent) {
        // 重复消息直接丢弃
        if (isSent && !isNewJson(json)) {
            return null;
        }

        ChatRoomMessageImpl imMessage = new ChatRoomMessageImpl();
        imMessage.setUuid(json.optString(String.valueOf(1)));
        imMessage.setMsgType(json.optInt(String.valueOf(2)));
        imMessage.setAttachStr(json.optString(String.valueOf(3)));
        imMessage.setRemoteExtensionStr(json.optString(String.valueOf(4)));

        ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
        extension.setRoleInfoTimeTag(json.optLong(String.valueOf(6)));
        extension.setSenderNick(json.optString(String.valueOf(7)));
        extension.setSenderAvatar(json.optString(String.valueOf(8)));
        extension.setSenderExtension(MessageFilter.toMap(json.optString(String.valueOf(9))));
        imMessage.setChatRoomMessageExtension(extension);

        imMessage.setTime(json.optLong(String.valueOf(20)));
        imMessage.setFromAccount(json.optString(String.valueOf(21)));
        imMessage.setFromClientType(json.optInt(String.valueOf(23)));
        imMessage.setSessionId(json.optString(String.valueOf(22)));
        imMessage.setSessionType(SessionTypeEnum.ChatRoom);
        imMessage.setStatus(MsgStatusEnum.success);
        imMessage.setAttachStatus(AttachStatusEnum.def);

        // Same shared-option rule as parsePacket: the option is attached only when key 16, 11 or
        // 14 exists.
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        if (json.has(String.valueOf(16))) {
            antiSpamOption.enable = json.optInt(String.valueOf(16)) == 1;
            imMessage.setNIMAntiSpamOption(antiSpamOption);
        }

        if (json.has(String.valueOf(11))) {
            antiSpamOption.content = json.optString(String.valueOf(11));
            imMessage.setNIMAntiSpamOption(antiSpamOption);
        }

        if (json.has(String.valueOf(14))) {
            antiSpamOption.antiSpamConfigId = json.optString(String.valueOf(14));
            imMessage.setNIMAntiSpamOption(antiSpamOption);
        }

        if (imMessage.getMsgType() == MsgTypeEnum.text || imMessage.getMsgType() == MsgTypeEnum.tip) {
            imMessage.setContent(imMessage.getAttachStr(false));
        } else if (imMessage.getMsgType() == MsgTypeEnum.robot) {
            if (json.has(String.valueOf(13))) {
                imMessage.setContent(json.optString(String.valueOf(13)));
            }
        }

        CustomChatRoomMessageConfig config = new CustomChatRoomMessageConfig();
        if (json.has(String.valueOf(12))) {
            config.skipHistory = json.optInt(String.valueOf(12)) == 1;
        }
        if (json.has(String.valueOf(25))) {
            imMessage.setHighPriorityMessage();
        }
        if (json.has(String.valueOf(38))) {
            imMessage.setNeedHighPriorityMsgAck(json.optInt(String.valueOf(38)) == 1);
        }
        if (json.has(String.valueOf(39))) {
            imMessage.setTimeConsumingStatistics(TimeCostStatistics.parse(json.optString(String.valueOf(39))));
        }

        fillExtraInfo(imMessage, json.optString(String.valueOf(-3)));

        return imMessage;
    }

    /**
     * Same duplicate rule as isNewPacket: an empty uuid is new, otherwise the room's message
     * manager decides.
     */
    private static boolean isNewJson(JSONObject json) {
        String receiverOrRoomId = json.optString(String.valueOf(22));
        String uuid = json.optString(String.valueOf(1));
        return TextUtils.isEmpty(uuid) || !RoomStore.getInstance().getMessageManager(receiverOrRoomId).containsUuid(uuid);
    }

    /**
     * Hands the whole list to MessageConverter.processMessages along with a new chatroom callback.
     */
    public static void dispatchMessages(java.util.List<IMMessageImpl> messages) {
        MessageConverter.processMessages(messages, new ChatRoomMessageCallback());
    }

    /**
     * Starts the transfer through MessageConverter with a chatroom callback, so progress and
     * status land on RoomEventBus; the final argument is always false here.
     */
    public static TransferTask sendMessage(IMMessageImpl message, boolean resend,
                                           Transaction callback) {
        return MessageConverter.startTransfer(message, resend, callback, new ChatRoomMessageCallback(), false);
    }
}
