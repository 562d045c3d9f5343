// Stand-in for com.netease.nimlib.sdk.ai.config.NIMAIModelConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.config;

import java.util.List;

public class NIMAIModelConfig {
    private int maxTokens;
    private String model;
    private String prompt;
    private List<String> promptKeys;
    private double temperature;
    private double topP;


    public NIMAIModelConfig() {
    }

    public void setMaxTokens(int value) {
        this.maxTokens = value;
    }

    public void setModel(String string) {
        this.model = string;
    }

    public void setPrompt(String string) {
        this.prompt = string;
    }

    public void setPromptKeys(List<String> promptKeysList) {
        this.promptKeys = promptKeysList;
    }

    public void setTemperature(double dValue) {
        this.temperature = dValue;
    }

    public void setTopP(double dValue) {
        this.topP = dValue;
    }
}
