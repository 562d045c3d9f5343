// draft: generated from the call sites
// Stand-in for com.netease.nimlib.team.g of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

public class g {

    public g() {
    }

    public void a(String teamId) {
    }

    public void a(TeamMemberType type) {
    }

    public void b(String account) {
    }

    public void b(long time) {
    }

    public void c(long time) {
    }

    public void d(String inviter) {
    }
}
