// Stand-in for com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.qchat.param;

public class QChatPushConfigParam {

    public QChatPushConfigParam(Object msgType) {
    }

    public QChatPushConfigParam(Boolean bValue, String startTime, String endTime) {
    }
}
