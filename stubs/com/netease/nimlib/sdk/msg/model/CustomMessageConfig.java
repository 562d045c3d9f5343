// Stand-in for the NIM IM SDK's CustomMessageConfig (not served by any registry): per-message
// switches that the sender sets.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    /** The receiver gets a push for it. */
    public boolean enablePush = true;
    /** The push shows the sender's nick. */
    public boolean enablePushNick = true;
    /** The message counts towards the session's unread count. */
    public boolean enableUnreadCount = true;
}
