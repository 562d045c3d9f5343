/*
 * Sends analytics events for chat messages this device receives. reportMessageShow drops a message
 * if it has no uuid, already has a Job in reportJob, is outgoing, or already carries the local
 * shown mark. Otherwise it launches a ReportMessageShowJob on an IO dispatcher limited to
 * parallelism 1 and stores that Job under the message's uuid. reportMessageBeforePay calls
 * reportMessage directly on the caller's thread. reportMessage reads two remote-extension values,
 * builds an EventLogger event with sender source, uuid, type, session id, an optional actual uid
 * and the content, and sends it.
 */
package com.netease.nim.base.common.util;

import decoder.StringDecoder;

import app.analytics4.EventLogger;
import app.flow3.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;
import app.misc.MediaFactory;
import app.misc.MessageFilter;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineStart;

public final class MessageSenderSourceReporter {
    private static final String KEY_MSG_REMOTE_SENDER_SOURCE_TYPE = /*<D6Xi7WwBH>*/"sender_source_type"/*</D6Xi7WwBH>*/;
    private static final String KEY_MSG_REMOTE_ACTUAL_UID = /*<INDXhs1FI>*/"anchor_uid"/*</INDXhs1FI>*/;
    private static final String ACTION_CHAT_MESSAGE_SHOW = /*<hMWwXwrZ7>*/"chat_receive_message_show"/*</hMWwXwrZ7>*/;
    private static final String ACTION_CHAT_MESSAGE_BEFORE_PAY = /*<NaIFbEw38>*/"chat_receive_message_before_pay"/*</NaIFbEw38>*/;
    private static final String TAG = /*<HeiZrX7Kp>*/"MessageShowReporter"/*</HeiZrX7Kp>*/;

    public static final MessageSenderSourceReporter INSTANCE = new MessageSenderSourceReporter();
    /**
     * With parallelism 1, the launched show reports run one at a time and never overlap each
     * other.
     */
    private static final CoroutineDispatcher dispatcher = Dispatchers.getIO().limitedParallelism(1, null);
    private static final CoroutineScope coroutineScope = CoroutineScopeKt.plus(CoroutineScopes.rootScope,
            dispatcher);
    /**
     * Keyed by message uuid. The shown code only adds entries, so once a uuid has a Job here,
     * every later show report for that uuid is rejected.
     */
    private static final Map<String, Job> reportJob = new LinkedHashMap<>();

    private MessageSenderSourceReporter() {
    }

    public final void reportMessageShow(IMMessage message) {
        // 消息id判空
        String messageId = message.getUuid();
        if (messageId == null) {
            return;
        }

        // 检查是否消息曝光已上报
        Job lastReportJob = reportJob.get(messageId);
        if (lastReportJob != null) {
            return;
        }

        // 我发出的消息不上报
        if (message.getDirect() == MsgDirectionEnum.Out) {
            return;
        }

        // 检查是否收消息曝光已上报
        boolean isShowLocal = MessageShowExtKt.isShowLocal(message);
        if (isShowLocal) {
            return;
        }

        // 触发异步协程
        ReportMessageShowJob job = new ReportMessageShowJob(message, null);
        // The Job is stored as soon as launch returns. A second call for the same uuid is
        // therefore rejected even while the first job is still pending.
        Job launch = BuildersKt.launch(coroutineScope, dispatcher, CoroutineStart.DEFAULT, job);
        reportJob.put(messageId, launch);
    }

    public final void reportMessageBeforePay(IMMessage message) {
        // 拼接切分后的动作名
        int split = 31 - 2 % 31;
        String head = /*<YBXQlbp21>*/"at_receive_message_before_paych"/*</YBXQlbp21>*/.substring(0, split);
        reportMessage(message, /*<YBXQlbp21>*/"at_receive_message_before_paych"/*</YBXQlbp21>*/.substring(split, 31).concat(head));
    }

     /**
      * Shared by both report paths. If the extension map is null or a lookup returns null, the
      * matching value stays null. A null session id is replaced by an empty string before it is
      * sent.
      */
     final void reportMessage(IMMessage message, String actionName) {
        Map<String, Object> jsonMapModel;
        String senderSourceType;
        String sessionId = null;
         String uidem_actual = null;
         Object obj = null;
         jsonMapModel = message.getRemoteExtension();
        if ((jsonMapModel != null) && (obj = (Object) MessageFilter.lookupMapValue("nder_source_typese", 16, 18,
                 "nder_source_typese".substring(0, 16), jsonMapModel)) != null) {
             senderSourceType = obj.toString();
         } else {
             senderSourceType = null;
         }
        if (((sessionId = message.getSessionId()) == null)) {
            sessionId = "";
        }
        //读取远端扩展中的实际主播uid
        Object actualUid = null;
        if (((jsonMapModel != null) && (actualUid = MessageFilter.lookupMapValue("chor_uidan", 8, 10, "chor_uidan".substring(0, 8), jsonMapModel)) != null)) {
            uidem_actual = actualUid.toString();
        } else {
            uidem_actual = null;
        }

        EventLogger analytic = new EventLogger(actionName);
        // Replacing a null here means the sender source parameter is put on every event, even when
        // the extension lacks it.
        if (senderSourceType == null) senderSourceType = StringDecoder.decode("");
        analytic.putParam(StringDecoder.decode("nder_source_typese"), senderSourceType);
        analytic.putParam(StringDecoder.decode("g_uuidms"), message.getUuid());
        MsgTypeEnum messageType = message.getMsgType();
        String typeString = messageType != null ? messageType.toString() : null;
        MediaFactory.putDecodedPair(analytic, StringDecoder.decode("g_typems"), typeString, "rget_uidta", sessionId);
        //如果一直没有消息的远端额外字段,则不上传该字段
        if (uidem_actual != null && uidem_actual.length() != 0) {
            analytic.putParam(StringDecoder.decode("tual_uidac"), uidem_actual);
        }
        //自定义、图片、语音消息带附件时上报 attachStr，其余上报 content
        String contentToReport = null;

        // The attachment string is sent only for custom, image or audio messages whose
        // getAttachment and getAttachStr are both non-null. Every other message sends getContent,
        // which may be null.
        if ((message.getMsgType() == MsgTypeEnum.custom || message.getMsgType() == MsgTypeEnum.image ||
                message.getMsgType() == MsgTypeEnum.audio) && message.getAttachment() != null &&
                message.getAttachStr() != null) {
            contentToReport = message.getAttachStr();
            if (contentToReport == null) {
                contentToReport = StringDecoder.decode("");
            }
        } else {
            contentToReport = message.getContent();
        }

       analytic.putParam(StringDecoder.decode("g_contentms"), contentToReport);
       EventLogger.sendDefault(analytic, false, 3);
    }
}
