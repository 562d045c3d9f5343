/*
 * Runs TeamMemberListHandler's processing unchanged and overrides only the log tag; the split
 * index here is 33 - 2 = 31.
 */
package com.netease.nimlib.biz.team.notify;

public class TeamMemberSyncListHandler extends TeamMemberListHandler {
    @Override
    public String getLogTag() {
        int splitIndex = 33 - 2 % 33;
        String head = "ncTeamMemberListResponseHandlerSy".substring(0, splitIndex);
        return "ncTeamMemberListResponseHandlerSy".substring(splitIndex, 33).concat(head);
    }
}
