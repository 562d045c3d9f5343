/*
 * Represents one piece of a streamed AI reply and builds it from a push packet. parse reads
 * numbered packet tags for content, robot account, status and the finished flag. It then reads a
 * JSON string from tag 4 for request id, type, index and timestamp, and RAG information from tag
 * 6.
 */
package com.netease.nimlib.ai.stream;

import text.StringDecoder;

import com.netease.nimlib.ai.RagInfoParser;
import com.netease.nimlib.ai.status.MessageStatus;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.pack.PushPacket;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;

import java.util.List;

import org.json.JSONObject;

public class AIStreamChunk {

    // AI 消息所属的 Robot AccountId
    private String accountId;

    // AI 请求 id
    private String messageId;

    // 消息状态
    private MessageStatus status;

    // AI 回复内容
    private String content;

    // AI 请求 type
    private int type;

    // 分片索引，用于排序
    private int index;

    // 时间戳
    private long timestamp;

    // 是否结束
    private boolean finished;

    /**
     * Set by parse from tag 6 through RagInfoParser; it stays null when the packet has no tag 6.
     */
    private List<NIMAIRAGInfo> ragInfos;

    public String getContent() {
        return content;
    }

    public String getAccountId() {
        return accountId;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRagInfos(List<NIMAIRAGInfo> ragInfos) {
        this.ragInfos = ragInfos;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<NIMAIRAGInfo> getRagInfos() {
        return ragInfos;
    }

    public static AIStreamChunk parse(PushPacket packet) {
        // A null packet returns null instead of an empty chunk.
        if (packet != null) {
            AIStreamChunk info = new AIStreamChunk();
            // The content is read without checking has(2), unlike tags 1 and 6, which are read
            // only when present.
            info.setContent(packet.getString(2)); // 设置 AI 回复

            if (packet.has(1)) {
                info.setAccountId(packet.getString(1)); // 设置 AI 消息所属的 Robot AccountId
            }

            info.setStatus(MessageStatus.fromValue(packet.getInteger(3))); // 设置消息状态

            // The chunk counts as finished only when tag 5 equals exactly 1; 0 or any other value
            // reads as not finished.
            info.setFinished(packet.getInteger(5) == 1);

            String other = packet.getString(4); // 解析 other 字段
            // When tag 4 is missing, the message id, type, index and timestamp keep their
            // defaults: null for the id and zero for the numbers.
            if (other != null) {
                try {
                    // The four JSON fields are read one after another, and any missing or mistyped
                    // field throws. Fields read before the failure stay set, later ones keep their
                    // defaults, and the chunk is still returned after a warning is logged.
                    JSONObject jsonObject = new JSONObject(other);
                    info.setMessageId(jsonObject.getString(StringDecoder.decode("gms"))); // 设置 AI 请求 id
                    info.setType(jsonObject.getInt(StringDecoder.decode("pety"))); // 设置 AI 消息类型
                    info.setIndex(jsonObject.getInt(StringDecoder.decode("dexin"))); // 设置索引
                    info.setTimestamp(jsonObject.getLong(StringDecoder.decode("mestampti"))); // 设置时间戳
                } catch (Throwable e) {
                    String tagTail = "StreamChunkAI".substring(0, 11);
                    String tag = "StreamChunkAI".substring(11, 13).concat(tagTail);
                    String messageTail = "rse AIStreamChunk errorpa".substring(0, 23);
                    Logger.logWarning2(tag, "rse AIStreamChunk errorpa".substring(23, 25).concat(messageTail), e);
                }
            }

            if (packet.has(6)) {
                // RagInfoParser turns the raw tag-6 string into the list of RAG entries.
                info.setRagInfos(RagInfoParser.parseRagInfos(packet.getString(6))); // 设置 RagInfo
            }

            return info;
        }
        return null;
    }

}
