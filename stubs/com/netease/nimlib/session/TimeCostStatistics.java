// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.TimeCostStatistics of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class TimeCostStatistics {

    public int getDuration() {
        return 0;
    }

    public static com.netease.nimlib.session.TimeConsumingStatistics parse(String string) {
        return com.netease.nimlib.session.TimeConsumingStatistics.fromJson(string);
    }

    public Object toJson() {
        return new org.json.JSONObject();
    }
}
