// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.constant.RevokeType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.constant;

public class RevokeType {

    public static com.netease.nimlib.sdk.msg.constant.RevokeType typeOfValue(int revokeType) {
        return null;
    }
}
