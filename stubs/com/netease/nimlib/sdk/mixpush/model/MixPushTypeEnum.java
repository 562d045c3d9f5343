// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.mixpush.model;

public enum MixPushTypeEnum {
    ;

    public int getValue() {
        return 0;
    }

    public static com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum typeOfValue(int pushType) {
        return null;
    }
}
