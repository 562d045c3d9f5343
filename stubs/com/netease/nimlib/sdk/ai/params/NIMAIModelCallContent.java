// Stand-in for com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent of the NetEase NIM IM SDK (not served by any registry):
// the content of an AI model call (its text and type), with the members that the project calls.
package com.netease.nimlib.sdk.ai.params;

public class NIMAIModelCallContent {

    private String msg;
    private int type;

    public NIMAIModelCallContent() {
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
