// Stand-in for com.netease.nimlib.event2.EventNotifier of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.event2;

import android.database.sqlite.SQLiteFullException;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentSession3;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.team.TeamMember;
import java.util.ArrayList;
import java.util.List;

public class EventNotifier {

    public static void notifyBlackListChanged(Object object) {
    }

    public static void notifyBroadcast(BroadcastMessage message) {
    }

    public static void notifyMembersRemoved(ArrayList<TeamMember> deletedMemberList) {
    }

    public static void notifyMembersUpdated(ArrayList<TeamMember> members) {
    }

    public static void notifyMessageDeleted(IMMessageImpl message) {
    }

    public static void notifyMessageReceipts(List<MessageReceipt> receipts) {
    }

    public static void notifyMessages(List<IMMessageImpl> modifies) {
    }

    public static void notifyMessagesChanged(Object object) {
    }

    public static void notifyMessagesDeleted(ArrayList<IMMessage> arrayList) {
    }

    public static void notifyMessagesDeleted(List<IMMessage> list) {
    }

    public static void notifyRecentContact(Object object) {
    }

    public static void notifyRecentContacts(ArrayList<RecentSession3> recentSessions) {
    }

    public static void notifyRecentSession(RecentSession3 recentSession) {
    }

    public static void notifyRecentSessions(List<RecentSession3> notifications) {
    }

    public static void notifyRevoke(RevokeMsgNotification revokeMsgNotification) {
    }

    public static void notifyRobotChanged(Object object) {
    }

    public static void notifySessionMsgDeleted(ArrayList<SessionMsgDeleteOption> options) {
    }

    public static void notifySessionMsgDeleted(List<SessionMsgDeleteOption> options) {
    }

    public static void notifyStatus(StatusCode status) {
    }

    public static void notifySuperTeamSync(boolean bValue) {
    }

    public static void notifySyncResult(Object object) {
    }

    public static void notifySyncStatus(Object object) {
    }

    public static void notifyTeamSync(boolean bValue) {
    }

    public static void notifyTeamsUpdated(ArrayList<TeamInfo> teams) {
    }

    public static void notifyUserRecordChanged(Object value) {
    }

    public static void onSqliteFull(SQLiteFullException sQLiteFullException) {
    }
}
