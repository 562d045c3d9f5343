// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.ai.config.NIMAIModelConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.config;

import java.util.List;

public class NIMAIModelConfig {

    public NIMAIModelConfig() {
    }

    public void setMaxTokens(int value) {
    }

    public void setModel(String string) {
    }

    public void setPrompt(String string) {
    }

    public void setPromptKeys(List<String> promptKeysList) {
    }

    public void setTemperature(double dValue) {
    }

    public void setTopP(double dValue) {
    }
}
