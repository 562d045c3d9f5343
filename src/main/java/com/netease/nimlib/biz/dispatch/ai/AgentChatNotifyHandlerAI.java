/*
 * Turns a pushed final result of an AI agent chat call into a result object and posts it to the AI
 * listeners. The handler reads the code, account id, request id, content JSON, RAG JSON,
 * timestamp, stream status and stream flag from numbered tags of the push packet. For a streamed
 * call, it first marks the request id as failed in RequestCache so the stream-chunk handler drops
 * any later chunks for it, and logs the time since the last cached time. Both paths then clear the
 * request's chunk state before posting.
 */
package com.netease.nimlib.biz.dispatch.ai;

import flags.ActivityChecks;

import android.os.SystemClock;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.ai.AIJsonConverter;
import com.netease.nimlib.ai.AIListenerDispatcher;
import com.netease.nimlib.ai.RequestCache;
import com.netease.nimlib.ai.result.ModelCallResultImpl;
import com.netease.nimlib.biz.dispatch.BizHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.a.AIAgentChatNotifyHandler;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentChatNotifyHandlerAI extends BizHandler {

  private static final String TAG = "AIAgentChatNotifyHandler";

  @Override
  public void handle(BizPacket packet) {
    // Packets whose status is not OK are dropped silently, and no listener hears of them.
    if (!packet.isStatusOk()) {
      return;
    }
    AIAgentChatNotifyHandler handler = (AIAgentChatNotifyHandler) packet;
    PushPacket pushPacket = handler.getResult();
    if (pushPacket == null) {
      Logger.logInfo(TAG, "property is null");
      return;
    }

    int code = pushPacket.getInteger(1);
    String accountId = pushPacket.getString(2);
    String requestId = pushPacket.getString(3);
    String contentStr = pushPacket.getString(4);
    String ragStr = pushPacket.getString(5);
    List<NIMAIRAGInfo> aiRags = AIJsonConverter.jsonToRagList(ragStr);
    long timestamp = pushPacket.getLong(6);
    NIMAIModelStreamCallStatus streamMessageStatus = NIMAIModelStreamCallStatus.typeOfValue(pushPacket.getInteger(7));
    // Only the value 1 at tag 8 counts as streamed; any other value, including 0, takes the
    // non-stream path.
    boolean isAIStream = pushPacket.getInteger(8) == 1;
    Logger.logInfo(CommonUtils.decode("AgentChatNotifyHandlerAI"),
        CommonUtils.decode("ocessResponse isAIStream:pr") + isAIStream
            + CommonUtils.decode("idlStreamCallStatus:,a") + streamMessageStatus);
    // 解析内容JSON
    NIMAIModelCallContent modelCallContent = null;
    // Empty or unparsable content leaves modelCallContent null, and the result is still built and
    // posted with null content.
    if (!TextUtils.isEmpty(contentStr)) {
      try {
        JSONObject jsonObject = new JSONObject(contentStr);
        modelCallContent = new NIMAIModelCallContent();
        modelCallContent.setMsg(jsonObject.optString(CommonUtils.decode("gms")));
        modelCallContent.setType(jsonObject.optInt(CommonUtils.decode("pety")));
      } catch (JSONException e) {
        Logger.logWarning(TAG, "parse content error", e);
      }
    }

    ModelCallResultImpl modelCallResult = new ModelCallResultImpl(code, accountId, requestId, modelCallContent);
    modelCallResult.setAIRAGs(aiRags);
    modelCallResult.setTimestamp(timestamp);
    modelCallResult.setAIStream(isAIStream);
    modelCallResult.setAIStreamStatus(streamMessageStatus);
    // Both branches post the same result; the streamed branch also marks the id and logs a timing
    // delta first.
    if (isAIStream) {
      // 流式返回结果
      RequestCache.getInstance().markFailed(requestId);
      // The stream handler updates this time on every chunk notify, so the delta is measured from
      // the last chunk seen, not from the start of the call.
      long startTime = RequestCache.getInstance().getCacheTime(requestId);
      long time = SystemClock.elapsedRealtime();
      StringBuilder builder = new StringBuilder();
      ActivityChecks.appendRotated("ceive V2AiAgentChatNotify post, delta = re", 40, 42,
          "ceive V2AiAgentChatNotify post, delta = re".substring(0, 40), builder);
      Logger.logInfo("AIAgentStreamCall", builder.append(time - startTime).toString());
      dispatchResult(requestId, modelCallResult);
    } else {
      // 非流式 通知业务层
      dispatchResult(requestId, modelCallResult);
    }
  }

  /**
   * 分发结果到请求方
   */
  private static void dispatchResult(String requestId, ModelCallResultImpl modelCallResult) {
    // 清除request相关缓存
    RequestCache.getInstance().init();
    // These remove the stream handler's blocked flag, cached partial result and ordered chunk set,
    // all keyed by the same id. The failed mark set above is not removed here, so chunks arriving
    // later are still ignored.
    RequestCache.getInstance().removeBlocked(requestId);
    RequestCache.getInstance().removeCachedRequest(requestId);
    RequestCache.getInstance().removeOrderedSet(requestId);
    // 通知业务层
    AIListenerDispatcher.postResult(modelCallResult);
  }
}
