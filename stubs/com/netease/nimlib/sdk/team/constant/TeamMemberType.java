// Stand-in for com.netease.nimlib.sdk.team.constant.TeamMemberType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.team.constant;

public class TeamMemberType {
    public static final TeamMemberType Manager = new TeamMemberType();
    public static final TeamMemberType Normal = new TeamMemberType();
    public static final TeamMemberType Owner = new TeamMemberType();
}
