// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.dispatch.i_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.dispatch;

public class i_2 {
    public Object AcceptInvite;
    public Object DismissTeam;
    public Object InviteMember;
    public Object KickMember;
    public Object LeaveTeam;
    public Object PassTeamApply;
    public Object TransferOwner;
    public Object UpdateTeam;

    public i_2() {
    }

    public void a(Object bizPacket) {
    }

    public Object b(Object bizPacket) {
        return null;
    }
}
