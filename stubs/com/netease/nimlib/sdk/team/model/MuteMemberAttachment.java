// Stand-in for com.netease.nimlib.sdk.team.model.MuteMemberAttachment of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a member-change notification that mutes or unmutes its targets.
package com.netease.nimlib.sdk.team.model;

public class MuteMemberAttachment extends MemberChangeAttachment {
    private boolean mute;

    public boolean isMute() {
        return mute;
    }
}
