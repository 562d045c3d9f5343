/*
 * Turns pushed AI stream notifications into incremental updates of a streaming message. onResponse
 * drops notifies for messages that SessionManager reports finished and records the receive time.
 * handleStreamPacket then resolves the message from the session cache or the database, parses the
 * chunk and stores it in SessionManager's per-message sorted chunk set. It then either applies the
 * chunk or, when the first stored chunk is not index 0, fetches the earlier chunks from the
 * server. While such a fetch is pending, the message uuid sits in waitingMessageIds and new chunks
 * are only stored; the fetch callback applies the merged set and then clears the id. applyChunks
 * sets fields only on a clone and a copied AI config, and publishes that clone through
 * EventNotifier.
 */
package com.netease.nimlib.biz.inbound.handler;

import android.os.SystemClock;

import com.netease.nimlib.ai.AIJsonConverter;
import com.netease.nimlib.ai.constant.AIChunkChannel;
import com.netease.nimlib.ai.stream.AIStreamChunk;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.ai.AiStreamChunksRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.a.GetAIStreamChunksResponseHandler;
import com.netease.nimlib.biz.e.k.AIStreamMessageNotify;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.biz.task.SendPriority;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.util.LogUtil;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.model.BusinessInfo;
import com.netease.nimlib.report.model.EventState;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIStreamChunk;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.SessionManager;

import decoder.StringDecoder;

import java.util.Collections;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class AIStreamNotifyHandler extends ResponseHandler {
    private volatile boolean chunkBusy;
    // 正在请求的AIChunkNotify的消息ID
    private final Set<String> waitingMessageIds = new CopyOnWriteArraySet<>();
    private static final String TAG = "StreamMessageNotifyHandlerAI".substring(28 - 2 % 28, 28)
            .concat("StreamMessageNotifyHandlerAI".substring(0, 28 - 2 % 28));

    /**
     * Static accessor so the anonymous RequestTask in requestChunks can reach the pending-fetch
     * set. It returns the live set, and the callback removes ids through it.
     */
    public static Set getWaitingMessageIds(AIStreamNotifyHandler streamNotifyHandler) {
        return streamNotifyHandler.waitingMessageIds;
    }

    /**
     * Static bridge the same callback uses to run applyChunks on this handler instance.
     */
    public static void dispatchChunks(AIStreamNotifyHandler streamNotifyHandler, IMMessageImpl aiStreamMsg, AIStreamChunk currentChunk, SortedSet chunks) {
        streamNotifyHandler.applyChunks(aiStreamMsg, currentChunk, chunks);
    }

    @Override
    public void onResponse(BizPacket packet) {
        AIStreamMessageNotify result = (AIStreamMessageNotify) packet;
        PushPacket pushPacket = result.getPayload();
        // A notify without a payload carries no client id or chunk, so it is ignored before any
        // receive time is touched.
        if (pushPacket == null) {
            return;
        }
        String clientId = pushPacket.getString(11);
        if (SessionManager.getInstance().isMessageFinished(clientId)) {
            LogUtil.logInfo(TAG, "ceive AIStreamMessageNotify , but msg is already finished , clientId = re".substring(73 - 2 % 73, 73)
                    .concat("ceive AIStreamMessageNotify , but msg is already finished , clientId = re".substring(0, 73 - 2 % 73)) + clientId);
            return;
        }
        // The old time is read before the new one is stored, so the logged delta is the gap since
        // the previous notify for this client id. elapsedRealtime is monotonic, so wall-clock
        // changes do not skew it.
        long oldTime = SessionManager.getInstance().getLastReceiveTime(clientId);
        long curTime = SystemClock.elapsedRealtime();
        SessionManager.getInstance().setLastReceiveTime(clientId, curTime);
        NimLog.log("StreamMessageAI".substring(15 - 2 % 15, 15).concat("StreamMessageAI".substring(0, 15 - 2 % 15)),
                "ceive AIStreamMessageNotify post, delta = re".substring(44 - 2 % 44, 44)
                        .concat("ceive AIStreamMessageNotify post, delta = re".substring(0, 44 - 2 % 44)) + (curTime - oldTime));
        handleStreamPacket(result.getPacket(), pushPacket, curTime);

    }

    private void handleStreamPacket(Packet packet, PushPacket pushPacket, long curTime) {
        String clientId = pushPacket.getString(11);
        String aiAccountId = pushPacket.getString(12);
        long timetag = pushPacket.getLong(62);
        String chunkInfo = pushPacket.getString(10);
        IMMessageImpl aiStreamMsg = SessionManager.getInstance().getMessage(clientId);
        // On a cache miss this falls back to the stored message. The notify is dropped if that
        // message is missing or has no AI config. It is also dropped if the message is already
        // past the placeholder state and this chunk's timetag (field 62) is older than its modify
        // time.
        if (aiStreamMsg == null) {
            NimLog.log(TAG, "ceive AIStreamMessageNotify , but aiStreamMsg is null , clientId = re".substring(69 - 2 % 69, 69)
                    .concat("ceive AIStreamMessageNotify , but aiStreamMsg is null , clientId = re".substring(0, 69 - 2 % 69)) + clientId);
            aiStreamMsg = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(clientId);
            if (aiStreamMsg == null) {
                return;
            }
            NIMMessageAIConfig aiConfig = aiStreamMsg.getAIConfig();
            if (aiConfig == null) {
                return;
            }
            if (aiConfig.getAIStreamStatus().getValue() > NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER.getValue()
                    && timetag < aiStreamMsg.getModifyTime()) {
                return;
            }

        }
        NIMMessageAIConfig aiConfig = aiStreamMsg.getAIConfig();
        if (aiConfig == null) {
            return;
        }
        // RAG data from field 66 is set only when the config has none, so later notifies never
        // overwrite it. This changes the config of the looked-up message itself, not a copy.
        if (aiConfig.getAIRAGs() == null) {
            if (pushPacket.has(66)) {
                aiConfig.setAIRAGs(AIJsonConverter.jsonToRagList(pushPacket.getString(66)));
            }
        }
        AIStreamChunk aiChunkInfo = parseChunk(clientId, aiAccountId, aiStreamMsg.getSessionType(), timetag, chunkInfo);
        SortedSet<AIStreamChunk> aiChunks = SessionManager.getInstance().getChunks(clientId);
        // Gap check against the last element of the sorted set. With stored indexes 0,1,2 and an
        // incoming 4, lastChunkIdx 2 is not 3, so the disorder is logged and reported as
        // "[0,1,2],4". isDisorderReported limits this to one report per client id.
        if (aiChunks != null && !aiChunks.isEmpty()) {
            AIStreamChunk lastAiChunk = aiChunks.last();
            int nowChunkIdx = aiChunkInfo.getIndex();
            int lastChunkIdx = lastAiChunk.getIndex();
            if (lastChunkIdx != nowChunkIdx - 1 && !SessionManager.getInstance().isDisorderReported(clientId)) {
                SessionManager.getInstance().markDisorderReported(clientId);
                StringBuilder chunksIdxStr = formatChunkIndexes(aiChunks, nowChunkIdx, lastChunkIdx);
                LogUtil.logInfo(TAG, "dex disorder:in".substring(15 - 2 % 15, 15)
                        .concat("dex disorder:in".substring(0, 15 - 2 % 15)) + chunksIdxStr);
                ReportHelper.trackBusinessPacketWithMessage(packet, 0, EventState.CHUNK_DISORDER, BusinessInfo.AI_STREAM, clientId, chunksIdxStr.toString());
            }
        }
        // addChunk returns the message's chunk set after insertion. A null or empty result ends
        // handling before the receive time is updated.
        SortedSet<AIStreamChunk> chunks = SessionManager.getInstance().addChunk(clientId, aiChunkInfo);
        if (chunks == null || chunks.isEmpty()) {
            return;
        }
        // 有新的Chunk内容到来, 更新最后接收时间
        SessionManager.getInstance().setReceiveTime(aiStreamMsg, curTime);
        // 首个收到的分片不是第0片, 需要拉取之前的分片
        if (chunks.size() == 1 && aiChunkInfo.getIndex() != 0) {
            requestChunks(aiChunkInfo, aiStreamMsg);
            return;
        }
        // While a fetch for this message is pending, the new chunk stays stored but unapplied; the
        // fetch callback later dispatches the set held at that time.
        if (waitingMessageIds.contains(clientId)) {
            LogUtil.logInfo(TAG, "w is waiting AIStreamChunks responseno".substring(38 - 2 % 38, 38)
                    .concat("w is waiting AIStreamChunks responseno".substring(0, 38 - 2 % 38)));
            return;
        }
        applyChunks(aiStreamMsg, aiChunkInfo, chunks);
    }

    // 格式化ChunkIndexes, 用于消息乱序上报
    private static StringBuilder formatChunkIndexes(SortedSet<AIStreamChunk> aiChunks, int nowChunkIdx, int lastChunkIdx) {
        // Every index is followed by a comma except the one equal to lastChunkIdx, which ends the
        // bracketed list; the current index comes after "],".
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (AIStreamChunk chunk : aiChunks) {
            if (chunk.getIndex() == lastChunkIdx) {
                builder.append(chunk.getIndex());
            } else {
                builder.append(chunk.getIndex());
                builder.append(",");
            }
        }
        builder.append("],".substring(0, 2 - 2 % 2));
        builder.append(nowChunkIdx);
        return builder;
    }

    /**
     * Header fields come from the notify itself. setContent receives the client id, and setStatus
     * receives the channel matching the session type, with OTHER for any type not listed.
     */
    private static AIStreamChunk parseChunk(String clientId, String aiAccountId, SessionTypeEnum sessionType, long timetag, String chunkInfo) {
        AIStreamChunk aiChunk = new AIStreamChunk();
        aiChunk.setContent(clientId);
        aiChunk.setAccountId(aiAccountId);
        if (sessionType == SessionTypeEnum.P2P) {
            aiChunk.setStatus(AIChunkChannel.P2P);
        } else if (sessionType == SessionTypeEnum.Team) {
            aiChunk.setStatus(AIChunkChannel.TEAM);
        } else if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            aiChunk.setStatus(AIChunkChannel.SUPER_TEAM);
        } else {
            aiChunk.setStatus(AIChunkChannel.OTHER);
        }
        aiChunk.setTimestamp(timetag);
        // If chunkInfo is not valid JSON, the error is logged and the chunk is still returned with
        // only the header fields above. optString and optInt give defaults for absent keys, and
        // finished is true only when its value is exactly 1.
        try {
            JSONObject aiChunkInfoObject = new JSONObject(chunkInfo);
            aiChunk.setMessageId(aiChunkInfoObject.optString(StringDecoder.decrypt("gms")));
            aiChunk.setType(aiChunkInfoObject.optInt(StringDecoder.decrypt("pety")));
            aiChunk.setIndex(aiChunkInfoObject.optInt(StringDecoder.decrypt("dexin")));
            aiChunk.setFinished(aiChunkInfoObject.optInt(StringDecoder.decrypt("nishfi")) == 1);
        } catch (Throwable e) {
            LogUtil.logError(TAG, "rse AIStreamChunk errorpa".substring(23, 25)
                    .concat("rse AIStreamChunk errorpa".substring(0, 23)), e);
        }
        return aiChunk;
    }

    /**
     * The update is built on a clone with a copied AI config, so the message held by
     * SessionManager is not modified by this method.
     */
    private void applyChunks(IMMessageImpl aiStreamMsg, AIStreamChunk currentChunk, SortedSet<AIStreamChunk> chunks) {
        IMMessageImpl clone = aiStreamMsg.clone();
        NIMMessageAIConfig aiConfig = clone.getAIConfig();
        NIMMessageAIConfig copy = null;
        if(aiConfig != null) {
            copy = aiConfig.copy();
            clone.setAIConfig(copy);
        }
        if (currentChunk != null) {
            LogUtil.logDebug(StringDecoder.decrypt("StreamMessageNotifyHandlerAI"), StringDecoder.decrypt("tifyReceiveMessageModified,chunk:no") + currentChunk.getIndex() + StringDecoder.decrypt("inish:,f") + currentChunk.isFinished());
            NIMMessageAIStreamChunk sdkChunk = new NIMMessageAIStreamChunk(currentChunk.getMessageId(), clone.getTime(), currentChunk.getTimestamp(), currentChunk.getType(), currentChunk.getIndex());
            // Modify time only moves forward. A chunk stamped 120 on a clone modified at 100 sets
            // 120 and makes the sender the modifier, while an older chunk leaves both unchanged.
            if(currentChunk.getTimestamp() > clone.getModifyTime()) {
                clone.setModifyTime(currentChunk.getTimestamp());
                clone.setModifyAccountId(clone.getFromAccount());
            }
            if(copy != null){
                copy.setAIStreamStatus(NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_STREAMING);
                copy.setAIStreamLastChunk(sdkChunk);
            }

        }
        if (chunks != null) {
            // Content is rebuilt from scratch by joining each chunk's getMessageId in the set's
            // iteration order, skipping nulls, so indexes absent from the set contribute no text.
            StringBuilder builder = new StringBuilder();
            for (AIStreamChunk chunk : chunks) {
                if(chunk.getMessageId() != null) {
                    builder.append(chunk.getMessageId());
                }
            }
            clone.setContent(builder.toString());
            // RAG data is taken from the first element of the set, and only when the copied config
            // has none.
            if(copy != null && copy.getAIRAGs() == null){
                AIStreamChunk lastChunk = chunks.first();
                if(lastChunk != null && lastChunk.getRagInfos() != null){
                    copy.setAIRAGs(lastChunk.getRagInfos());
                }
            }
        }
        EventNotifier.notifyMessagesChanged(Collections.singletonList(clone));
    }

    private void requestChunks(final AIStreamChunk currentChunk, final IMMessageImpl aiStreamMsg) {
        // The uuid is marked before sending so that notifies arriving meanwhile are stored but not
        // applied. Each return path of the callback removes it again.
        waitingMessageIds.add(aiStreamMsg.getUuid());
        AiStreamChunksRequest packet = buildRequestPacket(currentChunk, aiStreamMsg);
        PacketSender.getInstance().send(new RequestTask(packet, SendPriority.NORMAL) {
            @Override
            public void onResult(BizPacket resultPacket) {
                super.onResult(resultPacket);
                // A message that finished, or left SessionManager, while the fetch was in flight
                // gets no update; only its waiting mark is cleared.
                if (SessionManager.getInstance().isMessageFinished(aiStreamMsg.getUuid())) {
                    LogUtil.logInfo(TAG, "tAIStreamChunks receive AIStreamMessageNotify , but msg is already finished , clientId = ge".substring(91 - 2 % 91, 91)
                            .concat("tAIStreamChunks receive AIStreamMessageNotify , but msg is already finished , clientId = ge".substring(0, 91 - 2 % 91)) + aiStreamMsg.getUuid());
                    getWaitingMessageIds(AIStreamNotifyHandler.this).remove(aiStreamMsg.getUuid());
                    return;
                }
                if (SessionManager.getInstance().getMessage(aiStreamMsg.getUuid()) == null) {
                    LogUtil.logInfo(TAG, "tAIStreamChunks return,but message is removedge".substring(47 - 2 % 47, 47)
                            .concat("tAIStreamChunks return,but message is removedge".substring(0, 47 - 2 % 47)));
                    getWaitingMessageIds(AIStreamNotifyHandler.this).remove(aiStreamMsg.getUuid());
                    return;
                }
                SortedSet<AIStreamChunk> chunks;
                // On success the fetched chunks are merged into the stored set. On failure the
                // locally stored chunks are applied as they are, so the message still shows what
                // has arrived.
                if (resultPacket.isStatusOk()) {
                    GetAIStreamChunksResponseHandler apiResponsePacket = (GetAIStreamChunksResponseHandler) resultPacket;
                    chunks = SessionManager.getInstance().mergeChunks(aiStreamMsg.getUuid(), apiResponsePacket.getChunks());
                } else {
                    chunks = SessionManager.getInstance().getChunks(aiStreamMsg.getUuid());
                }
                // The set's last element is passed as the current chunk, so it supplies the
                // last-chunk and modify-time values.
                dispatchChunks(AIStreamNotifyHandler.this, aiStreamMsg, chunks.last(), chunks);
                getWaitingMessageIds(AIStreamNotifyHandler.this).remove(aiStreamMsg.getUuid());
            }
        });
    }

    private AiStreamChunksRequest buildRequestPacket(AIStreamChunk currentChunk, IMMessageImpl aiStreamMsg) {
        PushPacket aiStreamPacket = new PushPacket();
        aiStreamPacket.put(1, currentChunk.getAccountId());
        aiStreamPacket.put(2, currentChunk.getContent());
        aiStreamPacket.put(3, currentChunk.getStatus().getValue());
        aiStreamPacket.put(4, aiStreamMsg.getFromAccount());
        aiStreamPacket.put(5, aiStreamMsg.getReceiverId());
        // getAIConfig() is non-null here because handleStreamPacket returns before requestChunks
        // whenever the config is missing.
        aiStreamPacket.put(6, aiStreamMsg.getAIConfig().getAccountId());
        // Field 7 is fixed at 0, and field 8 holds the index before the current chunk, clamped at
        // 0. A first-received chunk with index 5 yields 0 and 4, the chunks preceding it.
        int chunkIndex = currentChunk.getIndex() - 1;
        if (chunkIndex < 0) {
            chunkIndex = 0;
        }
        aiStreamPacket.put(7, 0);
        aiStreamPacket.put(8, chunkIndex);
        return new AiStreamChunksRequest(aiStreamPacket);
    }
}
