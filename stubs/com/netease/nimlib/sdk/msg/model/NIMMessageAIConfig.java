// Stand-in for com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus;
import java.io.Serializable;
import java.util.List;

public class NIMMessageAIConfig {
    private Serializable aIStreamLastChunk;

    private List<NIMAIRAGInfo> aIRAGs;
    private com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus aIStreamStatus;

    public com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig copy() {
        NIMMessageAIConfig copy = new NIMMessageAIConfig();
        copy.aIStreamLastChunk = aIStreamLastChunk;
        copy.aIRAGs = aIRAGs == null ? null : new java.util.ArrayList<>(aIRAGs);
        copy.aIStreamStatus = aIStreamStatus;
        return copy;
    }

    public List<NIMAIRAGInfo> getAIRAGs() {
        return aIRAGs;
    }

    public NIMMessageAIStatus getAIStatus() {
        return null;
    }

    public com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus getAIStreamStatus() {
        return aIStreamStatus;
    }

    public Object getAccountId() {
        return null;
    }

    public Object isAIStream() {
        return null;
    }

    public void setAIRAGs(List<NIMAIRAGInfo> ragInfos) {
        this.aIRAGs = ragInfos;
    }

    public void setAIStreamLastChunk(Serializable sdkChunk) {
        this.aIStreamLastChunk = sdkChunk;
    }

    public void setAIStreamStatus(com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus streamStatus) {
        this.aIStreamStatus = streamStatus;
    }
}
