// Stand-in for com.netease.nimlib.report.MessageReportTracker of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;

public class MessageReportTracker {
    private static MessageReportTracker instance;

    public static com.netease.nimlib.report.MessageReportTracker getInstance() {
        if (instance == null) {
            instance = new MessageReportTracker();
        }
        return instance;
    }

    public void reportMessageSent(ChatRoomMessageImpl msg) {
    }

    public void reportMessageStatus(ChatRoomMessageImpl msg, short code) {
    }
}
