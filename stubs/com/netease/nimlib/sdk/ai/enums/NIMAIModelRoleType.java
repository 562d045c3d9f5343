// Stand-in for com.netease.nimlib.sdk.ai.enums.NIMAIModelRoleType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The role of one message in a model call; the request carries its value.
package com.netease.nimlib.sdk.ai.enums;

public enum NIMAIModelRoleType {
    SYSTEM("system"),
    USER("user"),
    ASSISTANT("assistant");

    private final String value;

    NIMAIModelRoleType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
