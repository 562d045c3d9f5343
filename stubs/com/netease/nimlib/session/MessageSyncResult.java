// Stand-in for com.netease.nimlib.session.MessageSyncResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.List;

public class MessageSyncResult {

    public MessageSyncResult(IMMessageImpl requestMessage, Object version, Object count, List<IMMessage> messages) {
    }
}
