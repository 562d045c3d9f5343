// Stand-in for com.netease.nimlib.sdk.team.model.Team of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a team, known by its id.
package com.netease.nimlib.sdk.team.model;

public class Team {
    protected String id;

    public String getId() {
        return id;
    }
}
