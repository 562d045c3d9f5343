// Stand-in for com.netease.nimlib.sdk.msg.model.RevokeMsgNotification of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.RevokeType;
import com.netease.nimlib.session.IMMessageImpl;

public class RevokeMsgNotification {

    private final IMMessageImpl message;
    private final String revokeAccount;

    public RevokeMsgNotification(IMMessageImpl latestMessage, String nick, String fromAccountId, String toAccountId, int resultFlag, RevokeType revokeType, String tip) {
        this.message = latestMessage;
        this.revokeAccount = fromAccountId;
    }

    public IMMessage getMessage() {
        return message;
    }

    public Object getRevokeAccount() {
        return revokeAccount;
    }
}
