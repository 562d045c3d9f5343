// Stand-in for com.netease.nimlib.sdk.StatusBarNotificationFilter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class StatusBarNotificationFilter {
    public com.netease.nimlib.sdk.StatusBarNotificationFilter.FilterPolicy apply(IMMessage message) {
        return null;
    }

    /** What the filter decides for a message: show it in the status bar, or not. */
    public enum FilterPolicy {
        PERMIT,
        DENY
    }
}
