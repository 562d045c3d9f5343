/*
 * Handles pushed chunks of a streamed AI agent call and, after each one, posts the full text
 * received so far. Each chunk is parsed from the content JSON and added to RequestCache's ordered
 * set for its request. The message is rebuilt by joining the content of every stored chunk in set
 * order. The first chunk seen for a request creates the cached result. If that chunk's index is
 * not 0, the handler asks the server for the missing chunks and holds later notifies in
 * pendingRequestIds until the reply arrives. Requests marked failed by the final-result handler
 * are ignored, and index gaps are logged and reported once per request.
 */
package com.netease.nimlib.biz.dispatch.ai;

import flags.ActivityChecks;

import android.os.SystemClock;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.ai.AIJsonConverter;
import com.netease.nimlib.ai.AIListenerDispatcher;
import com.netease.nimlib.ai.RequestCache;
import com.netease.nimlib.ai.constant.AIStreamStatus;
import com.netease.nimlib.ai.status.MessageStatus;
import com.netease.nimlib.ai.result.ModelStreamCallResultImpl;
import com.netease.nimlib.ai.stream.AIStreamChunk;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.dispatch.BizHandler;
import com.netease.nimlib.biz.request.ai.AiStreamChunksRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.a.AIAgentStreamCallNotifyHandler;
import com.netease.nimlib.biz.e.a.GetAIStreamChunksResponseHandler;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.biz.task.SendPriority;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.model.BusinessInfo;
import com.netease.nimlib.report.model.EventState;
import com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallChunk;
import com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallContent;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;

import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能体流式会话结果处理
 */
public class AgentStreamCallNotifyHandlerAI extends BizHandler {

  private static final String TAG = "AIAgentStreamCallNotifyHandler";

  // 正在等待AIStreamChunks结果的请求集合
  private final Set<String> pendingRequestIds = new CopyOnWriteArraySet<>();

  @Override
  public void handle(BizPacket packet) {
    if (!packet.isStatusOk()) {
      return;
    }
    AIAgentStreamCallNotifyHandler handler = (AIAgentStreamCallNotifyHandler) packet;
    PushPacket pushPacket = handler.getResult();
    if (pushPacket == null) {
      Logger.logInfo(TAG, "property is null");
      return;
    }
    String requestId = pushPacket.getString(3);

    // The chat-notify handler marks a streamed request failed just before posting its final
    // result, so any chunks that arrive after that end here.
    if (RequestCache.getInstance().isFailed(requestId)) {
      // 已通知业务层 直接忽略
      Logger.logInfo(CommonUtils.decode("AgentStreamCallNotifyHandlerAI"),
          CommonUtils.decode("questId:re") + requestId + CommonUtils.decode("sult has return,ignore this stream resultre"));
      return;
    }
    // The stored time is read before it is overwritten, so the logged delta is the gap between
    // this notify and the previous one for the same request.
    long startTime = RequestCache.getInstance().getCacheTime(requestId);
    long time = SystemClock.elapsedRealtime();
    RequestCache.getInstance().updateCacheTime(requestId, time);
    StringBuilder builder = new StringBuilder();
    ActivityChecks.appendRotated("ceive AIAgentStreamCallNotify, delta = re", 39, 41,
        "ceive AIAgentStreamCallNotify, delta = re".substring(0, 39), builder);
    NimLog.log("AIAgentStreamCall", builder.append(time - startTime).toString());
    handleStreamChunk(handler.getPacket(), pushPacket, time);
  }

  private void handleStreamChunk(Packet packet, PushPacket pushPacket, long notifyTime) {
    int code = pushPacket.getInteger(1);
    String accountId = pushPacket.getString(2);
    // Tag 3 is used both as the request id and as the message id that keys every RequestCache
    // entry.
    String messageId = pushPacket.getString(3);
    String contentStr = pushPacket.getString(4);
    long timestamp = pushPacket.getLong(6);
    NIMAIModelStreamCallChunk aiModelStreamCallChunk = null;
    boolean finished = false;
    // 解析内容JSON
    if (!TextUtils.isEmpty(contentStr)) {
      try {
        JSONObject jsonObject = new JSONObject(contentStr);
        String content = jsonObject.optString(CommonUtils.decode("gms"));
        int type = jsonObject.optInt(CommonUtils.decode("pety"));
        int index = jsonObject.optInt(CommonUtils.decode("dexin"));
        // optInt returns 0 for a missing field, so an absent index reads as 0 and an absent finish
        // flag means not finished; only the value 1 sets finished.
        finished = jsonObject.optInt(CommonUtils.decode("nishfi")) == 1;
        aiModelStreamCallChunk = new NIMAIModelStreamCallChunk(content, timestamp, type, index);
      } catch (JSONException e) {
        Logger.logWarning(TAG, "parse content error", e);
      }
    }
    // With empty or invalid content, nothing is cached or posted for this notify.
    if (aiModelStreamCallChunk == null) {
      Logger.logInfo(TAG, "streamCallChunk is null");
      return;
    }
    // sdk层封装 AIStreamChunk
    List<NIMAIRAGInfo> aiRags = AIJsonConverter.jsonToRagList(pushPacket.getString(5));

    AIStreamChunk aiStreamChunk = new AIStreamChunk();
    aiStreamChunk.setMessageId(messageId);
    // Every pushed chunk gets the running status, even one with its finish flag set.
    aiStreamChunk.setStatus(MessageStatus.fromValue(AIStreamStatus.ACTIVE_RUNNING.getValue()));
    aiStreamChunk.setContent(aiModelStreamCallChunk.getContent());
    aiStreamChunk.setType(aiModelStreamCallChunk.getType());
    aiStreamChunk.setIndex(aiModelStreamCallChunk.getIndex());
    aiStreamChunk.setTimestamp(aiModelStreamCallChunk.getChunkTime());
    aiStreamChunk.setFinished(finished);

    SortedSet<AIStreamChunk> chunks = RequestCache.getInstance().getOrderedSet(messageId);
    if (chunks != null && !chunks.isEmpty()) {
      AIStreamChunk lastAIStreamChunk = chunks.last();
      int newIndex = aiStreamChunk.getIndex();
      int lastIndex = lastAIStreamChunk.getIndex();

      // Compares the new index with the last element in set order. For example, last 3 and new 5
      // gives 3 != 4, a gap, which is logged and reported; a new index of 4 passes. The blocked
      // flag limits this to one report per request until the chat-notify handler removes it.
      if (lastIndex != newIndex - 1 && !RequestCache.getInstance().isBlocked(messageId)) {
        RequestCache.getInstance().addBlocked(messageId);
        StringBuilder sb = formatChunkIndexes(chunks, newIndex, lastIndex);
        StringBuilder logBuilder = new StringBuilder();
        ActivityChecks.appendRotated("dex disorder:in", 13, 15, "dex disorder:in".substring(0, 13), logBuilder);
        Logger.logInfo(TAG, logBuilder.append(sb).toString());
        // 上报流式结果乱序
        ReportHelper.trackBusinessPacketWithMessage(packet, 0, EventState.ABNORMAL, BusinessInfo.AI_STREAM_CALL, messageId, sb.toString());
      }
    }
    // The chunk is added before the result is built, so it is part of the joined text even when it
    // fills an earlier gap.
    SortedSet<AIStreamChunk> orderedChunks = RequestCache.getInstance().addToOrderedSet(messageId, aiStreamChunk);
    // 缓存一份最初的数据，其他数据基于这份数据进行内容转换
    ModelStreamCallResultImpl modelStreamCallResult = RequestCache.getInstance().getCachedRequest(messageId);
    // No cached result means this is the first notify seen for the request.
    if (modelStreamCallResult == null) {
      modelStreamCallResult = new ModelStreamCallResultImpl();
      // 第一次收到AIAgentStreamCallNotify
      modelStreamCallResult.setCode(code);
      modelStreamCallResult.setAccountId(accountId);
      modelStreamCallResult.setRequestId(messageId);
      modelStreamCallResult.setAIRAGs(aiRags);
      modelStreamCallResult.setTimestamp(timestamp);
      RequestCache.getInstance().cacheRequest(modelStreamCallResult, notifyTime);
      // An index other than 0 on the first chunk means earlier chunks were never received. A
      // request for them is sent instead of posting partial text.
      if (aiStreamChunk.getIndex() != 0) {
        // 第一条 Chunk 的 index 不是0，需要发起请求获取 Chunk
        sendStreamRequest(aiStreamChunk, modelStreamCallResult);
      } else {
        // 第一条 Chunk 的 index 是0，直接组装结果
        fillContentAndSend(modelStreamCallResult, aiStreamChunk, orderedChunks);
      }
    } else {
      // 非第一次收到AIAgentStreamCallNotify
      ModelStreamCallResultImpl newModelStreamCallResult = modelStreamCallResult.copy();
      RequestCache.getInstance().cacheRequest(newModelStreamCallResult, notifyTime);
      // While a chunk request is pending, this chunk stays in the ordered set added above, so the
      // reply's rebuild will include it.
      if (pendingRequestIds.contains(messageId)) {
        // 正在请求流式AIStreamChunks， 直接忽略这条消息
        Logger.logInfo(TAG, "now is waiting AIStreamChunks response");
        return;
      }
      // 其他数据组合
      fillContentAndSend(newModelStreamCallResult, aiStreamChunk, orderedChunks);
    }
  }

  /**
   * 构建获取流式 Chunk 的请求
   */
  private AiStreamChunksRequest buildRequest(AIStreamChunk aiStreamChunk, ModelStreamCallResultImpl modelStreamCallResult) {
    PushPacket pushPacket = new PushPacket();
    pushPacket.put(2, aiStreamChunk.getMessageId());
    pushPacket.put(3, AIStreamStatus.ACTIVE_RUNNING.getValue());
    pushPacket.put(4, SdkContext.getCurrentAccount());
    pushPacket.put(6, modelStreamCallResult.getAccountId());
    // Asks from one index before the current chunk; for example, chunk index 5 puts 4 at tag 8.
    // The floor keeps a negative index from being sent, so an index of 0 or below sends 0.
    int index = aiStreamChunk.getIndex() - 1;
    if (index < 0) {
      index = 0;
    }
    pushPacket.put(7, 0);
    pushPacket.put(8, index);
    return new AiStreamChunksRequest(pushPacket);
  }

  /**
   * 组装内容并通知业务层
   */
  private void fillContentAndSend(ModelStreamCallResultImpl modelStreamCallResult, AIStreamChunk aiStreamChunk, SortedSet<AIStreamChunk> chunks) {
    NIMAIModelStreamCallChunk aiModelStreamCallChunk = buildChunk(aiStreamChunk);
    NIMAIModelStreamCallContent aiModelStreamCallContent = modelStreamCallResult.getContent();
    NIMAIModelStreamCallContent latestAIModelStreamCallContent = null;
    // The chunk type is only taken from the current chunk when the result has no content yet;
    // after that, the copied content keeps the type it already had.
    if (aiModelStreamCallContent == null) {
      latestAIModelStreamCallContent = new NIMAIModelStreamCallContent();
      if (aiModelStreamCallChunk != null) {
        latestAIModelStreamCallContent.setType(aiModelStreamCallChunk.getType());
      }
    } else {
      latestAIModelStreamCallContent = aiModelStreamCallContent.copy();
    }
    if (chunks != null) {
      // The whole message is rebuilt from every stored chunk in set order rather than appended to.
      // Chunks that arrive late or fill a gap therefore land in place. Chunks with null content
      // are skipped.
      StringBuilder msgBuilder = new StringBuilder();
      for (AIStreamChunk chunk : chunks) {
        if (chunk.getContent() != null) {
          msgBuilder.append(chunk.getContent());
        }
      }
      latestAIModelStreamCallContent.setMsg(msgBuilder.toString());
      // RAG info is only taken from the first chunk in the set when the result has none yet, and a
      // null list there leaves the result unchanged.
      if (modelStreamCallResult.getAIRAGs() == null) {
        AIStreamChunk firstChunks = chunks.first();
        if (firstChunks != null) {
          List<NIMAIRAGInfo> aiRAGs = firstChunks.getRagInfos();
          if (aiRAGs != null) {
            modelStreamCallResult.setAIRAGs(aiRAGs);
          }
        }
      }
    }
    // The last chunk is the one just handled; on the chunk-request reply path, it is the set's
    // last element.
    latestAIModelStreamCallContent.setLastChunk(aiModelStreamCallChunk);
    modelStreamCallResult.setContent(latestAIModelStreamCallContent);
    if (aiModelStreamCallChunk != null) {
      modelStreamCallResult.setTimestamp(aiModelStreamCallChunk.getChunkTime());
    }
    AIListenerDispatcher.postStreamResult(modelStreamCallResult);
  }

  private void sendStreamRequest(AIStreamChunk aiStreamChunk, ModelStreamCallResultImpl modelStreamCallResult) {
    // The id is added before sending so that notifies arriving during the request are held by the
    // check in handleStreamChunk.
    pendingRequestIds.add(modelStreamCallResult.getRequestId());
    AiStreamChunksRequest request = buildRequest(aiStreamChunk, modelStreamCallResult);
    PacketSender.getInstance().send(new RequestTask(request, SendPriority.DEFAULT) {
      @Override
      public void onResponse(BizPacket resp) {
        super.onResponse(resp);
        // If the final result was posted while this request was in flight, the reply is dropped
        // without posting anything.
        if (RequestCache.getInstance().isFailed(modelStreamCallResult.getRequestId())) {
          Logger.logInfo(CommonUtils.decode("AgentStreamCallNotifyHandlerAI"),
              CommonUtils.decode("questId:re") + modelStreamCallResult.getRequestId()
                  + CommonUtils.decode("sult has return,ignore this stream resultre"));
          return;
        }
        SortedSet<AIStreamChunk> orderedChunks = null;
        // On an OK reply, the fetched chunks are merged into the stored set; on failure, only the
        // chunks already stored are used.
        if (resp.isStatusOk()) {
          GetAIStreamChunksResponseHandler handler = (GetAIStreamChunksResponseHandler) resp;
          List<AIStreamChunk> chunks = handler.getChunks();
          orderedChunks = RequestCache.getInstance().addAllToOrderedSet(modelStreamCallResult.getRequestId(), chunks);
        } else {
          orderedChunks = RequestCache.getInstance().getOrderedSet(modelStreamCallResult.getRequestId());
        }
        AIStreamChunk aiStreamChunk = orderedChunks.last();
        fillContentAndSend(modelStreamCallResult, aiStreamChunk, orderedChunks);
        // The id is only cleared after the rebuilt result is posted, so later notifies resume
        // normal handling from the merged set.
        pendingRequestIds.remove(modelStreamCallResult.getRequestId());
      }
    });
  }

  private NIMAIModelStreamCallChunk buildChunk(AIStreamChunk aiStreamChunk) {
    if (aiStreamChunk == null) {
      return null;
    }
    NIMAIModelStreamCallChunk aiModelStreamCallChunk = new NIMAIModelStreamCallChunk(aiStreamChunk.getContent(),
        aiStreamChunk.getTimestamp(), aiStreamChunk.getType(), aiStreamChunk.getIndex());
    return aiModelStreamCallChunk;
  }

  /**
   * Lists the stored indexes, then the new one, for the disorder log. For example, stored 0, 1, 3
   * with lastIndex 3 and newIndex 5 gives "[0,1,3],5". The comma is only left out after an element
   * whose index equals lastIndex.
   */
  private static StringBuilder formatChunkIndexes(SortedSet<AIStreamChunk> chunks, int newIndex, int lastIndex) {
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    for (AIStreamChunk chunk : chunks) {
      if (chunk.getIndex() != lastIndex) {
        sb.append(chunk.getIndex());
        sb.append(",");
      } else {
        sb.append(chunk.getIndex());
      }
    }
    sb.append("],");
    sb.append(newIndex);
    return sb;
  }
}
