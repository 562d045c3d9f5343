// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallContent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.model;

public class NIMAIModelStreamCallContent {

    public NIMAIModelStreamCallContent() {
    }

    public com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallContent copy() {
        return this;
    }

    public void setLastChunk(NIMAIModelStreamCallChunk aiModelStreamCallChunk) {
    }

    public void setMsg(String string) {
    }

    public void setType(int type) {
    }
}
