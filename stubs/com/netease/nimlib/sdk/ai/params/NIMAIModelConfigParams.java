// Stand-in for com.netease.nimlib.sdk.ai.params.NIMAIModelConfigParams of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.params;

public class NIMAIModelConfigParams {

    public long getMaxTokens() {
        return 0;
    }

    public long getPrompt() {
        return 0;
    }

    public long getTemperature() {
        return 0;
    }

    public long getTopP() {
        return 0;
    }
}
