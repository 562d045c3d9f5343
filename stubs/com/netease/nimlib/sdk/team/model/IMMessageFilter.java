// Stand-in for the NIM IM SDK's IMMessageFilter (not served by any registry): lets the app drop
// received messages before they are stored.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IMMessageFilter {
    /** true: the message is neither stored nor handed to the observers. */
    boolean shouldIgnore(IMMessage message);
}
