// Stand-in for com.netease.nimlib.notification.NotificationIds of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the tag that the SDK's message notifications are posted and cancelled under, and the request code of their intents.
// getTag() and getId() give the same tag, so a notification posted under one is cancelled under the other.
package com.netease.nimlib.notification;

public final class NotificationIds {
    public static final NotificationIds INSTANCE = new NotificationIds();

    public static final NotificationIds ids = INSTANCE;

    private static final String TAG = "nim_message";

    private static final int REQUEST_CODE = 0x4E494D;

    private NotificationIds() {
    }

    public String getTag() {
        return TAG;
    }

    public String getId() {
        return TAG;
    }

    public int getRequestCode() {
        return REQUEST_CODE;
    }
}
