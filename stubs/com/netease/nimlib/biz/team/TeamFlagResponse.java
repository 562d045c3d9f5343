// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.team.TeamFlagResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.team;

public class TeamFlagResponse extends com.netease.nimlib.biz.e.BizPacket {
}
