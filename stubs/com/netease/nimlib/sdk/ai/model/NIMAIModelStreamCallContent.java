// Stand-in for com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallContent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.model;

public class NIMAIModelStreamCallContent {
    private NIMAIModelStreamCallChunk lastChunk;
    private String msg;
    private int type;


    public NIMAIModelStreamCallContent() {
    }

    public com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallContent copy() {
        return this;
    }

    public void setLastChunk(NIMAIModelStreamCallChunk aiModelStreamCallChunk) {
        this.lastChunk = aiModelStreamCallChunk;
    }

    public void setMsg(String string) {
        this.msg = string;
    }

    public void setType(int type) {
        this.type = type;
    }
}
