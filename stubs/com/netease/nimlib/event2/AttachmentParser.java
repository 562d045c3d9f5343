// draft: generated from the call sites
// Stand-in for com.netease.nimlib.event2.AttachmentParser of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.event2;

import android.content.Intent;
import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;
import com.netease.nimlib.sdk.qchat.model.QChatPushConfig;
import com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam;
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;

public class AttachmentParser {

    public AttachmentParser() {
    }

    public Object enable(boolean enable) {
        return null;
    }

    public NoDisturbConfig getPushNoDisturbConfig() {
        return null;
    }

    public boolean isEnable() {
        return false;
    }

    public Object setPushNoDisturbConfig(boolean enable, String startTime, String endTime) {
        return null;
    }

    public Object setPushShowNoDetail(boolean showNoDetail) {
        return null;
    }

    public boolean isPushShowNoDetail() {
        return false;
    }

    public Object registerPush(boolean forceRegister) {
        return null;
    }

    public boolean isPushNoDisturbConfigExist() {
        return false;
    }

    public boolean isFCMIntent(Intent intent) {
        return false;
    }

    public String parseFCMPayload(Intent intent) {
        return null;
    }

    public QChatPushConfig getPushConfig() {
        return null;
    }

    public QChatPushMsgType getPushMsgType() {
        return null;
    }

    public boolean isPushConfigExist() {
        return false;
    }

    public Object setPushConfig(QChatPushConfigParam param) {
        return null;
    }

    public Object setPushMsgType(QChatPushMsgType msgType) {
        return null;
    }

    public MigrationRequest createFuture() {
        return null;
    }
}
