// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.enums;

public class NIMAIModelStreamCallStatus {
    public static com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus NIM_AI_MODEL_STREAM_CALL_STATUS_NONE;

    public static com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus typeOfValue(Object integer) {
        return null;
    }
}
