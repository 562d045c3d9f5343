// Stand-in for com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.qchat.enums;

public class QChatPushMsgType {
}
