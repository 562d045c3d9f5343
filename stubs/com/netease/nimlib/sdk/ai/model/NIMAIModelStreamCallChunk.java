// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallChunk of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.model;

public class NIMAIModelStreamCallChunk {

    public NIMAIModelStreamCallChunk(String content, long timestamp, int type, int index) {
    }

    public long getChunkTime() {
        return 0;
    }

    public String getContent() {
        return null;
    }

    public int getIndex() {
        return 0;
    }

    public int getType() {
        return 0;
    }
}
