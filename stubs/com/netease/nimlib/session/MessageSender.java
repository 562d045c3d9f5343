// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.MessageSender of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class MessageSender {

    public MessageSender() {
    }

    public void fillMd5(ChatRoomMessageImpl msg) {
    }

    public String resolveExtension(FileAttachment fileAttachment) {
        return null;
    }
}
