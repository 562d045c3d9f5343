/*
 * Handles the reply to a team-creation request. A success or response code 810 builds a TeamInfo
 * from the reply, makes the current account its owner and stores the team. A failure responds with
 * an empty result. Member rows are written locally from the matching CreateTeamRequest, leaving
 * out the accounts the reply lists in its names. When that request can't be found, the full member
 * list is asked of the server instead. The caller always gets a CreateTeamResult, whose fields are
 * null on failure.
 */
package com.netease.nimlib.biz.team.notify;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.team.request.CreateTeamRequest;
import com.netease.nimlib.biz.team.request.GetMemberListRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.team.TeamMemberDetailResponse;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.team.TeamManager;
import com.netease.nimlib.team.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class CreateTeamHandler extends ResponseHandler {

    @Override
    public void handle(BizPacket response) {
        TeamInfo teamInfo = null;
        ArrayList<String> mNames = null;
        // Code 810 takes the same path as success. On any other code, teamInfo and mNames stay
        // null and the result below carries two nulls.
        if (response.isStatusOk() || response.getResponseCode() == 810) {
            TeamMemberDetailResponse memberInfo = (TeamMemberDetailResponse) response;
            teamInfo = TeamInfo.from(memberInfo.getMemberInfo());
            teamInfo.setOwner(SdkContext.getCurrentAccount());
            teamInfo.setType(1);
            teamInfo.setFlag(1);
            mNames = memberInfo.getNames();
            // findRequest can return null. In that case no members are written here, and a
            // GetMemberListRequest with member tag 0 fetches the list from the server.
            CreateTeamRequest request = (CreateTeamRequest) findRequest(response);
            if (request != null) {
                // isStatusOk is false under code 810, so in that case only the owner's row is
                // written.
                addTeamMembers(teamInfo, request, mNames, response.isStatusOk());
                Settings2.updateTeamSettings(teamInfo.getId(), teamInfo.getTimeTag());
            } else {
                GetMemberListRequest getMemberListRequest = new GetMemberListRequest();
                getMemberListRequest.setTeamId(teamInfo.getId());
                getMemberListRequest.setMemberTag(0L);

                PacketSender.getInstance().send(getMemberListRequest);
            }

            TeamManager.saveTeam(teamInfo);
            // The packet's result is overwritten with 200, so a code-810 reply carries the same
            // result as a plain success from here on.
            response.getPacket().setResult((short) 200);
        }

        respond(response, new CreateTeamResult(teamInfo, mNames));
    }

    /**
     * 保存新建群的成员
     *
     * @param team    群信息
     * @param request 指定参数
     * @param isSync  是否同步成功
     */
    private void addTeamMembers(TeamInfo team, CreateTeamRequest request, List<String> names, boolean isSync) {
        if (request.getAccounts() == null) {
            return;
        }

        ArrayList<TeamMember> members = new ArrayList<>();
        long timeTag = team.getTimeTag() != 0 ? team.getTimeTag() : team.getCreateTime();
        if (isSync) {
            for (String account : request.getAccounts()) {
                // The current account is skipped because its owner row is added below, and
                // accounts in names are skipped as well. For example, accounts [a, b, me] with
                // names [b] yield a as Normal invited by me, plus me as Owner.
                if (!account.equals(SdkContext.getCurrentAccount()) && !(names != null && names.contains(account))) {
                    TeamMember member = new TeamMember();
                    member.setTeamId(team.getId());
                    member.setStatus(1);
                    member.setAccount(account);
                    member.setMemberType(TeamMemberType.Normal);
                    member.setInvitor(SdkContext.getCurrentAccount());
                    member.setJoinTime(timeTag);
                    member.setUpdateTime(timeTag);
                    members.add(member);
                }
            }
        }

        // The owner row has an empty invitor and is added whether or not the sync succeeded.
        TeamMember member = new TeamMember();
        member.setTeamId(team.getId());
        member.setStatus(1);
        member.setAccount(SdkContext.getCurrentAccount());
        member.setMemberType(TeamMemberType.Owner);
        member.setInvitor("");
        member.setJoinTime(timeTag);
        member.setUpdateTime(timeTag);
        members.add(member);

        TeamDBHelper.saveTeamMembers(members);
    }

}
