// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.params;

public class NIMAIModelCallContent {

    public NIMAIModelCallContent() {
    }

    public long getMsg() {
        return 0;
    }

    public long getType() {
        return 0;
    }
}
