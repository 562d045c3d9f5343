/*
 * Holds the result of an AI model call behind the NIMAIModelCallResult interface. Code, account
 * id, request id and content can only be set through the four-argument constructor. The stream
 * flag, stream status, RAG list and timestamp are set afterwards through setters, and toString
 * writes every field out in order.
 */
package com.netease.nimlib.ai.result;

import app.flags.StringAppender;

import app.reward.ListAppender;

import format.ListJoiner;

import text.StringDecoder;

import com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;

import java.util.List;

import unnamed.IntFieldAppender;
import unnamed.LongFieldAppender;

/**
 * AI 调用结果实现类
 */
public class ModelCallResultImpl implements NIMAIModelCallResult {

    /**
     * 错误码
     */
    private int code = 200;

    /**
     * Ai 的 accountId
     */
    private String accountId;

    /**
     * 消息ID
     */
    private String requestId;

    /**
     * 是否为流式消息
     */
    private boolean aiStream = false;

    /**
     * 流式消息状态
     */
    private NIMAIModelStreamCallStatus aiStreamStatus = NIMAIModelStreamCallStatus.NIM_AI_MODEL_STREAM_CALL_STATUS_NONE;

    /**
     * 响应内容
     */
    private NIMAIModelCallContent content;

    /**
     * RAG 信息列表
     */
    private List<NIMAIRAGInfo> aiRAGs;

    /**
     * 时间戳
     */
    private long timestamp;

    /**
     * Leaves every field at its default: code 200, not streaming, stream status NONE, and null or
     * zero for the rest.
     */
    public ModelCallResultImpl() {
    }

    /**
     * Stream flag, stream status, RAG list and timestamp keep their defaults until their setters
     * are called.
     */
    public ModelCallResultImpl(int code, String accountId, String requestId, NIMAIModelCallContent content) {
        this.code = code;
        this.accountId = accountId;
        this.requestId = requestId;
        this.content = content;
    }

    @Override
    public List<NIMAIRAGInfo> getAIRAGs() {
        return aiRAGs;
    }

    @Override
    public NIMAIModelStreamCallStatus getAIStreamStatus() {
        return aiStreamStatus;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public NIMAIModelCallContent getContent() {
        return content;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean isAIStream() {
        return aiStream;
    }

    public void setAIRAGs(List<NIMAIRAGInfo> aiRAGs) {
        this.aiRAGs = aiRAGs;
    }

    public void setAIStream(boolean aiStream) {
        this.aiStream = aiStream;
    }

    public void setAIStreamStatus(NIMAIModelStreamCallStatus aiStreamStatus) {
        this.aiStreamStatus = aiStreamStatus;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Each helper call appends one field value along with a trailing literal that holds the
        // next field's label. Changing the order of these calls therefore changes which label sits
        // in front of which value.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("MAIModelCallResult{NI"));
        sb.append(StringDecoder.decode("de=co"));
        IntFieldAppender.appendInt(sb, code, "accountId=', ");
        ListJoiner.appendQuoted(sb, accountId, '\'', "requestId=', ");
        ListJoiner.appendQuoted(sb, requestId, '\'', "aiStream=, ");
        StringAppender.appendFlag(sb, aiStream, "aiStreamStatus=, ");
        sb.append(aiStreamStatus);
        sb.append(StringDecoder.decode("content=, "));
        sb.append(content);
        sb.append(StringDecoder.decode("aiRAGs=, "));
        ListAppender.appendList(sb, aiRAGs, "timestamp=, ");
        // The timestamp is appended last, together with the closing brace, and the finished string
        // is returned.
        return LongFieldAppender.appendLastLong(sb, timestamp, '}');
    }
}
