// Stand-in for com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// One message of a model call's context: its role, its text and its type.
package com.netease.nimlib.sdk.ai.params;

import com.netease.nimlib.sdk.ai.enums.NIMAIModelRoleType;

public class NIMAIModelCallMessage {

    private final NIMAIModelRoleType role;
    private final String msg;
    private final int type;

    public NIMAIModelCallMessage(NIMAIModelRoleType role, String msg, int type) {
        this.role = role;
        this.msg = msg;
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public NIMAIModelRoleType getRole() {
        return role;
    }

    public int getType() {
        return type;
    }
}
