/*
 * Applies a team member list reply to local storage. A fresh reply replaces the stored list:
 * stored members missing from the reply get status 0 and are removed in one refresh call, and both
 * update and remove events fire. An incremental reply deletes members whose status isn't 1 when a
 * local row exists, saves the rest, and fires only the remove event. Under command 111, accounts
 * with no positive user-info time tag are collected and fetched at the end. The team's version is
 * stored in both cases.
 */
package com.netease.nimlib.biz.team.notify;

import strutil.StringAssembler;
import textutil.TextUnscrambler;

import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.team.TeamMemberListResponse;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamManager;
import com.netease.nimlib.team.TeamMember;
import com.netease.nimlib.user.UserInfoCache;
import com.netease.nimlib.user.UserInfoDBHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 群成员列表应答响应
 */
public class TeamMemberListHandler extends ResponseHandler {

    /**
     * splitIndex is 28 - 2 = 26, since % binds first. The tag joins the text after that index with
     * the text before it, and the subclass overrides this to log under its own tag.
     */
    public String getLogTag() {
        int splitIndex = 28 - 2 % 28;
        String head = "tMemberListResponseHandlerGe".substring(0, splitIndex);
        return "tMemberListResponseHandlerGe".substring(splitIndex, 28).concat(head);
    }

    @Override
    public void handle(BizPacket response) {
        if (!response.isStatusOk()) {
            return;
        }
        
        // Only command 111 triggers the user-info time-tag lookups and the fetch at the end.
        boolean isSyncPush = response.getPacket().getCommand() == 111;

        TeamMemberListResponse memberRsp = (TeamMemberListResponse) response;
        final String teamId = memberRsp.getTeamId();
        ArrayList<TeamMember> members = new ArrayList<>();
        ArrayList<TeamMember> deletedMemberList = new ArrayList<>();
        ArrayList<String> fetchList = new ArrayList<>();
        if (memberRsp.isFresh()) {
            // A HashSet, so an account listed twice is checked once and the order is not kept.
            HashSet<String> accounts = new HashSet<>();
            for (PushPacket member : memberRsp.getMembers()) {
                TeamMember item = TeamMember.from(member);
                members.add(item);
                accounts.add(item.getAccount());
                // The current account's own row also goes to TeamManager.updateMember.
                if (item.getAccount().equals(SdkContext.getCurrentAccount())) {
                    TeamManager.updateMember(item);
                }
            }

            if (isSyncPush) {
                StringBuilder builder = new StringBuilder();
                builder.append(getLogTag());
                StringAssembler.appendSplit("sRefresh getUpdateTimeTags account =  i", 37, 39,
                        "sRefresh getUpdateTimeTags account =  i".substring(0, 37), builder);
                NimLog.log(builder.append(accounts).toString());
                Map<String, Long> useMap = UserInfoDBHelper.getUpdateTimeTags(accounts);
                StringBuilder builder2 = new StringBuilder();
                builder2.append(getLogTag());
                StringAssembler.appendSplit("sRefresh getUpdateTimeTags =  i", 29, 31,
                        "sRefresh getUpdateTimeTags =  i".substring(0, 29), builder2);
                NimLog.log(builder2.append(useMap).toString());
                for (String id : accounts) {
                    Long updateTimeTag = useMap.get(id);
                    // Skips empty ids, the current account and any account whose stored tag is
                    // above 0. For example, tags {a:0, b:5} with accounts {a, b, c} queue a and c.
                    if (TextUtils.isEmpty(id) || id.equals(SdkContext.getCurrentAccount()) || updateTimeTag != null && updateTimeTag > 0L) {
                        continue;
                    }
                    fetchList.add(id);
                }
            }

            // For example, stored {a, b, c} with reply {a, c} marks b with status 0 and lists it
            // as removed.
            List<TeamMember> oldMemberList = TeamDBHelper.queryMemberList(teamId);
            for (TeamMember oldMember : oldMemberList) {
                if (!accounts.contains(oldMember.getAccount())) {
                    oldMember.setStatus(0); // 已退出
                    deletedMemberList.add(oldMember);
                }
            }

            // Both the kept members and the removed ones go to the database in one call.
            TeamDBHelper.refreshAllTeamMembers(teamId, members, deletedMemberList);

            EventNotifier.notifyMembersUpdated(members);
            // Both events fire even when a list is empty.
            EventNotifier.notifyMembersRemoved(deletedMemberList);
        } else {
            HashSet<String> accounts = new HashSet<>();
            for (PushPacket member : memberRsp.getMembers()) {
                TeamMember item = TeamMember.from(member);
                // A non-1 status deletes the member only if it is stored; unknown accounts are
                // dropped. The reported item is the one from the reply, not the stored row.
                if (item.getStatus() != 1) { // 群已退出
                    TeamMember oldMember = TeamDBHelper.queryTeamMember(teamId, item.getAccount());
                    if (oldMember != null) {
                        TeamDBHelper.deleteTeamMember(teamId, item.getAccount());
                        deletedMemberList.add(item);
                    }
                } else {
                    // Only kept members are counted in accounts, so the time-tag check below
                    // covers just them.
                    item.setTeamId(teamId);
                    members.add(item);
                    accounts.add(item.getAccount());
                }
            }

            if (isSyncPush) {
                StringBuilder builder = new StringBuilder();
                builder.append(getLogTag());
                StringAssembler.appendSplit("etUpdateTimeTags account =  g", 27, 29,
                        "etUpdateTimeTags account =  g".substring(0, 27), builder);
                NimLog.log(builder.append(accounts).toString());
                Map<String, Long> useMap = UserInfoDBHelper.getUpdateTimeTags(accounts);
                StringBuilder builder2 = new StringBuilder();
                builder2.append(getLogTag());
                StringAssembler.appendSplit("etUpdateTimeTags =  g", 19, 21,
                        "etUpdateTimeTags =  g".substring(0, 19), builder2);
                NimLog.log(builder2.append(useMap).toString());
                for (String id : accounts) {
                    Long updateTimeTag = useMap.get(id);
                    if (TextUtils.isEmpty(id) || id.equals(SdkContext.getCurrentAccount()) || updateTimeTag != null && updateTimeTag > 0L) {
                        continue;
                    }
                    fetchList.add(id);
                }
            }
            if (members.size() > 0) {
                TeamManager.saveMembers(members);
            }

            // Fires even when nothing was removed.
            EventNotifier.notifyMembersRemoved(deletedMemberList);
        }

        // Runs after either branch has finished writing members.
        Settings2.updateTeamSettings(teamId, memberRsp.getVersion());

        // A fetch needs command 111, at least one queued account and user-info fetching turned on.
        if (isSyncPush && !fetchList.isEmpty() && SdkContext.isUserInfoFetchEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append(getLogTag());
            StringAssembler.appendSplit("etchUserInfo account =  f", 23, 25,
                    "etchUserInfo account =  f".substring(0, 23), builder);
            NimLog.log(builder.append(fetchList).toString());
            UserInfoCache.fetch(fetchList);
        }
        // The size logged counts only the kept members, not the removed ones.
        Logger.logInfo(getLogTag(), TextUnscrambler.unscramble("fresh =  re") + memberRsp.isFresh()
                + TextUnscrambler.unscramble(" sync =  ,") + isSyncPush
                + TextUnscrambler.unscramble(" tid =  ,") + teamId
                + TextUnscrambler.unscramble(" member size =  ,") + members.size()
                + TextUnscrambler.unscramble(" time =  ,") + memberRsp.getVersion());
    }
}
