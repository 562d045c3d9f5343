// Stand-in for com.netease.nimlib.sdk.msg.model.MessageReceipt of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class MessageReceipt {

    public MessageReceipt(Object sessionId, long finalAckSerial) {
    }
}
