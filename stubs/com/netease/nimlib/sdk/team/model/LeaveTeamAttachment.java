// Stand-in for com.netease.nimlib.sdk.team.model.LeaveTeamAttachment of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the team notification of a member leaving (the sender is the member).
package com.netease.nimlib.sdk.team.model;

public class LeaveTeamAttachment extends com.netease.nimlib.sdk.msg.attachment.NotificationAttachment {
}
