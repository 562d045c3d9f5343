// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.constant.SystemMessageStatus of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.constant;

public class SystemMessageStatus {
    public static Object init;
}
