// Stand-in for com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.params;

import com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig;
import java.util.List;

public class NIMProxyAIModelCallParams {

    public Object getAccountId() {
        return null;
    }

    public NIMProxyAICallAntispamConfig getAntispamConfig() {
        return null;
    }

    public NIMAIModelCallContent getContent() {
        return null;
    }

    public List<NIMAIModelCallMessage> getMessages() {
        return null;
    }

    public NIMAIModelConfigParams getModelConfigParams() {
        return null;
    }

    public Object getPromptVariables() {
        return null;
    }

    public Object getRequestId() {
        return null;
    }

    public boolean isAIStream() {
        return false;
    }
}
