// draft: generated from the call sites
// Stand-in for com.netease.nimlib.qchat.model.QChatPushSettings of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;

public class QChatPushSettings extends com.netease.nimlib.sdk.qchat.model.QChatPushConfig {

    public QChatPushMsgType getPushMsgType() {
        return null;
    }

    public Object getStartTimeString() {
        return null;
    }

    public Object getStopTimeString() {
        return null;
    }

    public boolean isConfigured() {
        return false;
    }

    public Object isNoDisturbOpen() {
        return null;
    }

    public boolean isPushShowNoDetail() {
        return false;
    }
}
