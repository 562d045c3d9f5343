// Stand-in for com.netease.nimlib.sdk.StatusBarNotificationConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

public class StatusBarNotificationConfig {
    public String customTitleWhenTeamNameEmpty;
    public String downTimeBegin;
    public boolean downTimeEnableNotification;
    public String downTimeEnd;
    public boolean downTimeToggle;
    public boolean hideContent;
    public int ledARGB;
    public int ledOffMs;
    public int ledOnMs;
    public int notificationColor;
    public Class<?> notificationEntrance;
    public NotificationExtraTypeEnum notificationExtraType;
    public StatusBarNotificationFilter notificationFilter;
    public NotificationFoldStyle notificationFoldStyle;
    public int notificationSmallIconId;
    public String notificationSound;
    public NimPermissionRequester postNotificationsRequester;
    public boolean ring;
    public boolean showBadge;
    public boolean titleOnlyShowAppName;
    public boolean vibrate;
}
