// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.StatusBarNotificationFilter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class StatusBarNotificationFilter {
    public static Object FilterPolicy;

    public com.netease.nimlib.sdk.StatusBarNotificationFilter.FilterPolicy apply(IMMessage message) {
        return null;
    }

    public static class FilterPolicy {
    }
}
