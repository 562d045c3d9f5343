// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.team.model.MemberChangeAttachment of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.team.model;

import java.util.ArrayList;

public class MemberChangeAttachment {

    public ArrayList<String> getTargets() {
        return null;
    }

    public Object getType() {
        return null;
    }
}
