// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.team.constant.TeamMemberType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.team.constant;

public class TeamMemberType {
    public static com.netease.nimlib.sdk.team.constant.TeamMemberType Manager;
    public static com.netease.nimlib.sdk.team.constant.TeamMemberType Normal;
    public static com.netease.nimlib.sdk.team.constant.TeamMemberType Owner;
}
