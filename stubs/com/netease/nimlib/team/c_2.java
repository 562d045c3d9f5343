// draft: generated from the call sites
// Stand-in for com.netease.nimlib.team.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

import java.util.ArrayList;
import org.json.JSONObject;

public class c_2 {

    public static void a(d team) {
    }

    public static void a(g teamMember) {
    }

    public static void a(ArrayList<g> teamMembers) {
    }

    public static void a(String tid, String account) {
    }

    public static void a(String teamId, ArrayList<String> accounts) {
    }

    public static void a(String sessionId, boolean bValue, boolean bValue2) {
    }

    public static void a(String teamId, String account, Object object) {
    }

    /** Stores a team read from a notification under its id: the same as a(team). */
    public static void a(String teamId, d team) {
        a(team);
    }

    public static d b(JSONObject attach) {
        return null;
    }

    public static Object b(CharSequence attach) {
        return null;
    }
}
