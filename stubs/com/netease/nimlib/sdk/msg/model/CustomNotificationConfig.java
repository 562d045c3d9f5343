// Stand-in for the NIM IM SDK's CustomNotificationConfig (not served by any registry): switches of a
// custom notification.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotificationConfig implements Serializable {
    public boolean enablePush = true;
    public boolean enablePushNick;
    public boolean enableUnreadCount = true;
}
