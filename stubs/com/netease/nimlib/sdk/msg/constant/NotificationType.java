// Stand-in for com.netease.nimlib.sdk.msg.constant.NotificationType of the NetEase NIM IM SDK (not served by any registry):
// the kind of a notification message, with the members that the project calls.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    NetCallBill,
    InviteMember,
    KickMember,
    LeaveTeam,
    UpdateTeam,
    DismissTeam,
    PassTeamApply,
    TransferOwner,
    AddTeamManager,
    RemoveTeamManager,
    AcceptInvite;

    public int getValue() {
        return ordinal();
    }
}
