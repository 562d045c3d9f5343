// Stand-in for com.netease.nimlib.sdk.team.model.MemberChangeAttachment of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a team notification (its type says which change) about the target accounts.
package com.netease.nimlib.sdk.team.model;

import java.util.ArrayList;

public class MemberChangeAttachment extends com.netease.nimlib.sdk.msg.attachment.NotificationAttachment {
    private ArrayList<String> targets;

    public ArrayList<String> getTargets() {
        return targets;
    }
}
