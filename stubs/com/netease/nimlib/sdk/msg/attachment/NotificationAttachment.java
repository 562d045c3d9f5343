// Stand-in for com.netease.nimlib.sdk.msg.attachment.NotificationAttachment of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.attachment;

public class NotificationAttachment {

    public com.netease.nimlib.sdk.msg.constant.NotificationType getType() {
        return null;
    }
}
