// Stand-in for com.netease.nimlib.dispatch.EventNotifier of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.dispatch;

import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.session.SessionMember;
import java.util.ArrayList;

public class EventNotifier {

    public static void notifyMsgStatus(Object waitingMessage) {
    }

    public static void notifyPinAdded(SessionMember pin) {
    }

    public static void notifyPinRemoved(SessionMember sessionMember) {
    }

    public static void notifyPinUpdated(SessionMember sessionMember) {
    }

    public static void notifyTeamReceipts(ArrayList<TeamMessageReceipt> receipts) {
    }
}
