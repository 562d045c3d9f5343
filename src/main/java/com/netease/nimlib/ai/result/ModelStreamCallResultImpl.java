/*
 * Holds one streamed AI model call result behind the NIMAIModelStreamCallResult interface, with
 * every field set through a setter. The code defaults to 0 because it has no initializer. copy
 * produces a new holder whose fields point to the same content and RAG list objects as the
 * original.
 */
package com.netease.nimlib.ai.result;

import app.reward.ListAppender;

import format.ListJoiner;

import text.StringDecoder;

import com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallContent;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

import java.util.List;

import unnamed.IntFieldAppender;
import unnamed.LongFieldAppender;

public class ModelStreamCallResultImpl implements NIMAIModelStreamCallResult {

    /**
     * 错误码
     */
    private int code;

    /**
     * Ai 的 accountId
     */
    private String accountId;

    /**
     * 消息ID
     */
    private String requestId;

    /**
     * 响应内容
     */
    private NIMAIModelStreamCallContent content;

    /**
     * RAG 信息列表
     */
    private List<NIMAIRAGInfo> aiRAGs;

    /**
     * 时间戳
     */
    private long timestamp;

    @Override
    public String toString() {
        // Each appender call writes a field value followed by a literal carrying the next label,
        // so the call order fixes the output order of the fields.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("MAIModelStreamCallResultImpl{NI"));
        sb.append(StringDecoder.decode("de=co"));
        IntFieldAppender.appendInt(sb, code, "accountId=', ");
        ListJoiner.appendQuoted(sb, accountId, '\'', "requestId=', ");
        ListJoiner.appendQuoted(sb, requestId, '\'', "content=, ");
        sb.append(content);
        sb.append(StringDecoder.decode("aiRAGs=, "));
        ListAppender.appendList(sb, aiRAGs, "timestamp=, ");

        return LongFieldAppender.appendLastLong(sb, timestamp, '}');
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
    public NIMAIModelStreamCallContent getContent() {
        return content;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public List<NIMAIRAGInfo> getAIRAGs() {
        return aiRAGs;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(NIMAIModelStreamCallContent content) {
        this.content = content;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAIRAGs(List<NIMAIRAGInfo> aiRAGs) {
        this.aiRAGs = aiRAGs;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Makes a shallow copy: code, ids and timestamp are copied by value, but content and aiRAGs
     * are the same object references as in the original. A change made through either holder's
     * content or list is therefore seen by both.
     */
    public ModelStreamCallResultImpl copy() {
        ModelStreamCallResultImpl result = new ModelStreamCallResultImpl();
        result.code = code;
        result.accountId = accountId;
        result.requestId = requestId;
        result.content = content;
        result.aiRAGs = aiRAGs;
        result.timestamp = timestamp;
        return result;
    }
}
