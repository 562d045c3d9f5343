// Stand-in for com.netease.nimlib.chatroom.request.SendMessageRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.transaction.Transaction;

public class SendMessageRequest {
    private Transaction transaction;


    public SendMessageRequest(PushPacket packet) {
    }

    public void setTransaction(Transaction callback) {
        this.transaction = callback;
    }
}
