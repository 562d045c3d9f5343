/*
 * Carries one chunk of an AI streamed message: its text, two timestamps, a type code and an index.
 * All five values are fixed by the public constructor and only read back through getters, since
 * the class has no setters. It is Serializable, so instances can be passed or stored as a whole.
 */
package com.netease.nimlib.sdk.msg.model;

import app.json.codec.ListJoiner;

import app.thumbnail.CommonUtils;

import java.io.Serializable;

import unnamed.MediaExtractorFactory;
import unnamed.TextBuilderKt;

/**
 * 消息AI流式块
 */
public class NIMMessageAIStreamChunk implements Serializable {
    private String content;
    private long messageTime;
    private long chunkTime;
    private int type;

    private int index;

    private NIMMessageAIStreamChunk() {
    }

    /**
     * No checks are made here: null content and any numeric values, including negatives, are
     * stored exactly as given.
     */
    public NIMMessageAIStreamChunk(String content, long messageTime, long chunkTime, int type, int index) {
        this.content = content;
        this.messageTime = messageTime;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }

    public long getChunkTime() {
        return chunkTime;
    }

    public String getContent() {
        return content;
    }

    public int getIndex() {
        return index;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // The text is assembled by helper appenders, each taking the builder, one field value and
        // a literal. The closing brace is added by the final call, which also returns the finished
        // string.
        StringBuilder builder = new StringBuilder();
        builder.append(CommonUtils.decode("MMessageAIStreamChunk{content='NI"));
        ListJoiner.append(builder, content, '\'', "messageTime=, ");
        MediaExtractorFactory.appendLong(builder, messageTime, "chunkTime=, ");
        MediaExtractorFactory.appendLong(builder, chunkTime, "type=, ");
        TextBuilderKt.appendInt(builder, type, "index=, ");
        return MediaExtractorFactory.appendIntAndBuild(builder, index, '}');
    }
}
