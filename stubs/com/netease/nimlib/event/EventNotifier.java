// Stand-in for com.netease.nimlib.event.EventNotifier of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.event;

import com.netease.nimlib.sdk.msg.model.HandleQuickCommentOption;
import com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentSession3;
import com.netease.nimlib.session.StickTopSession;
import java.util.ArrayList;

public class EventNotifier {

    public static void notifyIncomingMessages(ArrayList<IMMessageImpl> skmsgs) {
    }

    public static void notifyMsgStatusChanged(IMMessageImpl message) {
    }

    public static void notifyPassthroughData(Object object) {
    }

    public static void notifyQuickCommentAdd(HandleQuickCommentOption option) {
    }

    public static void notifyQuickCommentRemove(HandleQuickCommentOption option) {
    }

    public static void notifyRecentSessions(ArrayList<RecentSession3> sessionList) {
    }

    public static void notifyRoamMsgHasMore(ArrayList<RoamMsgHasMoreOption> optionList) {
    }

    public static void notifyStickTopAdd(StickTopSession stickTopSession) {
    }

    public static void notifyStickTopRemove(StickTopSession stickTopSession) {
    }

    public static void notifyStickTopSessions(ArrayList<StickTopSessionInfo> stickTopSessionList) {
    }

    public static void notifyStickTopUpdate(StickTopSession stickTopSession) {
    }
}
