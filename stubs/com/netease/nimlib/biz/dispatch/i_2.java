// Stand-in for com.netease.nimlib.biz.dispatch.i_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the base of a team response handler, as com.netease.nimlib.biz.c.i_2. No NetEase server is behind the stand-in: the
// request sender (biz.k) drops every request, so no request is ever pending and nothing waits for an answer.
package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.e.a_2;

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

    /** Handles one response. */
    public void a(a_2 bizPacket) {
    }

    /** The request that the response answers: none is pending here. */
    public Object b(a_2 bizPacket) {
        return null;
    }

    /** Answers the caller of the request that the response answers: nobody waits here. */
    public void a(a_2 bizPacket, Object result) {
    }
}
