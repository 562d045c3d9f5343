/*
 * Sends chatroom messages. sendTimed checks the room id, fills the sender account from the room's
 * enter data, starts tracking and marks the uuid as sending. It then either uploads a file
 * attachment that has no url yet or sends the packet right away. After a successful upload, send
 * is called again with the url filled in. buildPacket maps message fields to the integer tags the
 * parser reads back, and dispatchPacket queues the request as a RoomRequestTask for that room
 * through RoomSessionManager.
 */
package com.netease.nimlib.chatroom;

import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.task.TaskPriority;
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.chatroom.request.RoomRequestTask;
import com.netease.nimlib.chatroom.request.SendMessageRequest;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.net.store.UploadConfig;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.report.TrackEventManager2;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.MessageSender;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.session.TimeCostStatistics;
import com.netease.nimlib.transaction.Transaction;

import textcodec.TextCodec;

/**
 * 聊天室消息发送器
 */
public class ChatRoomMessageSender extends MessageSender {

    /**
     * Goes straight to packet sending, with no upload check and no sending-set or tracking
     * bookkeeping. sendTimed must already have done those steps; the upload success callback
     * relies on this.
     */
    public static void send(ChatRoomMessageImpl msg, boolean isCache, Transaction callback) {
        sendPacket(msg, isCache, callback);
    }

    /**
     * 附件需要上传时开始上传并返回true，否则返回false
     */
    private static boolean trySendFile(final ChatRoomMessageImpl msg, final boolean isCache, final Transaction callback) {
        MsgAttachment msgAttachment = msg.getAttachment();
        if (msgAttachment == null || !(msgAttachment instanceof FileAttachment)) {
            return false;
        }

        final FileAttachment fileAttachment = (FileAttachment) msgAttachment;
        if (!TextUtils.isEmpty(fileAttachment.getUrl())) {
            return false;
        }

        // The status turns to transferring before upload, and extension and md5 are filled only
        // when empty.
        msg.setAttachStatus(AttachStatusEnum.transferring);
        if (TextUtils.isEmpty(fileAttachment.getExtension())) {
            fileAttachment.setExtension(resolveExtension(fileAttachment));
        }
        if (TextUtils.isEmpty(fileAttachment.getMd5())) {
            fillMd5(msg);
        }

        uploadFile(msg, isCache, callback);

        return true;
    }

    /**
     * Upload callbacks share msg, the cache flag and the transaction through the final captures.
     */
    private static void uploadFile(final ChatRoomMessageImpl msg, final boolean cache, final Transaction callback) {
        final FileAttachment fileAttachment = (FileAttachment) msg.getAttachment();
        TrackEventManager2.getInstance().recordStartUpload(msg);
        UploadConfig.getInstance().upload(msg.getSessionId(), fileAttachment, callback, new UploadCallback<Transaction>() {
            @Override
            public void onSuccess(Transaction key, String result) {
                TrackEventManager2.getInstance().recordStopUpload(msg);
                fileAttachment.setUrl(result);
                // The url is set before send so that buildPacket's getAttachStr(true) carries the
                // uploaded url in tag 3.
                msg.setAttachment(fileAttachment);
                msg.setAttachStatus(AttachStatusEnum.transferred);
                msg.setStatus(MsgStatusEnum.success);
                ChatRoomMessageSender.send(msg, cache, callback);
            }

            @Override
            public void onFailure(Transaction key, int code, String reason) {
                // On failure the message is marked failed, listeners are told, and the uuid leaves
                // the sending set that sendTimed added it to. The transaction, if any, finishes
                // with result code 7.
                msg.setStatus(MsgStatusEnum.fail);
                TrackEventManager2.getInstance().recordStopUpload(msg);
                msg.setAttachStatus(AttachStatusEnum.fail);
                RoomEventBus.notifyMsgStatus(msg);
                SessionManager.getInstance().removeSending(msg.getUuid());
                if (key != null) {
                    key.setResultCode(7).finish();
                }
            }

            @Override
            public void onCancel(Transaction key) {
                // A cancel is handled as a failure with code 400 and a null reason. The
                // transaction still gets code 7, because onFailure ignores code.
                onFailure(key, 400, null);
            }

            @Override
            public void onProgress(Transaction key, long current, long total) {
                // The argument order is swapped: the bus takes total before current.
                RoomEventBus.notifyAttachmentProgress(msg.getUuid(), total, current);
            }
        });
    }

    /**
     * Throws IllegalArgumentException, after a debug log, when the room id is empty. The sender
     * account comes from the room's enter data and falls back to the SDK account when that is
     * null. With no enter data at all, the existing fromAccount is kept. time is passed only to
     * event tracking.
     */
    public static void sendTimed(ChatRoomMessageImpl msg, boolean isCache, Transaction callback,
                                 long time) {
        if (TextUtils.isEmpty(msg.getSessionId())) {
            Logger.logDebug(TextCodec.decode("reco"), TextCodec.decode(" message receiverno"));
            throw new IllegalArgumentException(TextCodec.decode("ceiver cannot be nullRe"));
        }

        EnterChatRoomData enterChatRoomData = RoomStore.getInstance().getEnterData(msg.getSessionId());
        if (enterChatRoomData != null) {
            String fromAccount = enterChatRoomData.getAccount();
            msg.setFromAccount((fromAccount == null ? SdkContext.getAccount() : fromAccount));
        }

        TrackEventManager2.getInstance().startTrackEvent(msg, time);
        // The uuid is added before any upload, so the upload failure path can remove it again.
        SessionManager.getInstance().addSending(msg.getUuid());

        // 无需上传附件时直接发送消息包
        if (!trySendFile(msg, isCache, callback)) {
            sendPacket(msg, isCache, callback);
        }
    }

    private static void sendPacket(ChatRoomMessageImpl msg, boolean isCache,
                                   Transaction callback) {
        PushPacket packet = buildPacket(msg, isCache);
        SendMessageRequest request = new SendMessageRequest(packet);
        request.setTransaction(callback);
        dispatchPacket(request, msg.getSessionId()); // 加入发送消息队列
    }

    /**
     * Tags 1, 2 and 3 are always written, with tag 3 set to "" when there is no body. Every other
     * tag is written only when its value is set.
     */
    private static PushPacket buildPacket(ChatRoomMessageImpl msg, boolean isCache) {
        PushPacket packet = new PushPacket();

        // 必填字段
        packet.put(1, msg.getUuid());
        packet.put(2, msg.getMsgType().getValue());
        String attachStr;
        if (msg.getMsgType() == MsgTypeEnum.text || msg.getMsgType() == MsgTypeEnum.tip) {
            attachStr = msg.getContent();
        } else {
            attachStr = msg.getAttachStr(true);
        }
        if (!TextUtils.isEmpty(attachStr)) {
            packet.put(3, attachStr);
        } else {
            packet.put(3, "");
        }

        // 可选字段
        if (!TextUtils.isEmpty(msg.getRemoteExtensionStr())) {
            packet.put(4, msg.getRemoteExtensionStr());
        }
        // Tag 5 is written as 1 only for cached sends and otherwise left out.
        if (isCache) {
            packet.put(5, 1);
        }

        ChatRoomMessageExtension chatRoomMessageExtension = msg.getChatRoomMessageExtension();
        if (chatRoomMessageExtension != null) {
            // A negative time tag is left out; zero is sent.
            if (chatRoomMessageExtension.getRoleInfoTimeTag() >= 0) {
                packet.put(6, chatRoomMessageExtension.getRoleInfoTimeTag());
            }

            if (!TextUtils.isEmpty(chatRoomMessageExtension.getSenderNick())) {
                packet.put(7, chatRoomMessageExtension.getSenderNick());
            }

            if (!TextUtils.isEmpty(chatRoomMessageExtension.getSenderAvatar())) {
                packet.put(8, chatRoomMessageExtension.getSenderAvatar());
            }

            if (chatRoomMessageExtension.getSenderExtension() != null) {
                // The sender extension map is serialized to JSON, which the parser turns back into
                // a map with MessageFilter.toMap.
                packet.put(9, MessageFilter.toJson(chatRoomMessageExtension.getSenderExtension()));
            }
        }

        if (msg.getNIMAntiSpamOption() != null) {
            NIMAntiSpamOption antiSpamOption = msg.getNIMAntiSpamOption();

            // Only the disabled state is sent, as 16=0; enabled is the unsent default. Any content
            // also sets tag 10 to 1 next to tag 11.
            if (!antiSpamOption.enable) {
                packet.put(16, 0);
            }

            if (!TextUtils.isEmpty(antiSpamOption.content)) {
                packet.put(10, 1);
                packet.put(11, antiSpamOption.content);
            }

            if (!TextUtils.isEmpty(antiSpamOption.antiSpamConfigId)) {
                packet.put(14, msg.getNIMAntiSpamOption().antiSpamConfigId);
            }
        }

        // client_anti_spam
        if (msg.getClientAntiSpam()) {
            packet.put(15, 1);
        }

        // 聊天室消息属性
        if (msg.getChatRoomConfig() != null && msg.getChatRoomConfig().skipHistory) {
            packet.put(12, 1);
        }

        // Robot content always goes in tag 13, even when it is empty.
        if (msg.getMsgType() == MsgTypeEnum.robot) {
            packet.put(13, msg.getContent());
        }

        // A subtype of zero or below is left out.
        if (msg.getSubtype() > 0) {
            packet.put(28, msg.getSubtype());
        }

        if (!TextUtils.isEmpty(msg.getYidunAntiCheating())) {
            packet.put(29, msg.getYidunAntiCheating());
        }

        if (!TextUtils.isEmpty(msg.getEnv())) {
            packet.put(30, msg.getEnv());
        }

        if (!TextUtils.isEmpty(msg.getNotifyTargetTags())) {
            packet.put(31, msg.getNotifyTargetTags());
        }

        if (!TextUtils.isEmpty(msg.getYidunAntiSpamExt())) {
            packet.put(32, msg.getYidunAntiSpamExt());
        }

        // 地理位置信息
        if (SdkContext.getOptions().enableChatRoomLocation) {
            Double x = msg.getLocX();
            if (x != null) {
                packet.put(34, x);
            }
            Double y = msg.getLocY();
            if (y != null) {
                packet.put(35, y);
            }
            Double z = msg.getLocZ();
            if (z != null) {
                packet.put(36, z);
            }
        }

        String toAccounts = msg.getToAccounts();
        if (!TextUtils.isEmpty(toAccounts)) {
            packet.put(37, toAccounts);
        }

        TimeCostStatistics timeConsumingStatistics = msg.getTimeConsumingStatistics();
        // Statistics are sent as a JSON string only when the duration is positive.
        if (timeConsumingStatistics != null && timeConsumingStatistics.getDuration() > 0) {
            packet.put(39, timeConsumingStatistics.toJson().toString());
        }

        return packet;
    }

    /**
     * The room id serves both as the task's room key and as the handling target. Tasks are queued
     * at default priority.
     */
    private static void dispatchPacket(SendMessageRequest request, String receiverOrRoomId) {
        RoomSessionManager.getInstance().handleRequest(new RoomRequestTask(receiverOrRoomId, request, TaskPriority.DEFAULT),
                receiverOrRoomId);
    }

}
