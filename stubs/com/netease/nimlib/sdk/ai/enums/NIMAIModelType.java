// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.ai.enums.NIMAIModelType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.enums;

public class NIMAIModelType {

    public static com.netease.nimlib.sdk.ai.enums.NIMAIModelType typeOfValue(Object integer) {
        return null;
    }
}
