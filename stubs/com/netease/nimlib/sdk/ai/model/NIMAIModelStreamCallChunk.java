// Stand-in for com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallChunk of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.model;

public class NIMAIModelStreamCallChunk {

    private final String content;
    private final long chunkTime;
    private final int type;
    private final int index;

    public NIMAIModelStreamCallChunk(String content, long timestamp, int type, int index) {
        this.content = content;
        this.chunkTime = timestamp;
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

    public int getType() {
        return type;
    }
}
