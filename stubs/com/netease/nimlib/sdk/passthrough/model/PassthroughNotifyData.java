// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.passthrough.model;

public class PassthroughNotifyData {

    public static Object fromProperty(Object property) {
        return null;
    }
}
