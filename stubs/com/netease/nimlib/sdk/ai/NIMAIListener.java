// Stand-in for com.netease.nimlib.sdk.ai.NIMAIListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai;

import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

public class NIMAIListener {

    public void onProxyAIModelCall(NIMAIModelCallResult result) {
    }

    public void onProxyAIModelStreamCall(NIMAIModelStreamCallResult streamResult) {
    }
}
